// Stand-in for the Cast SDK completion listener of a controller call: holds its controller (the kind is not kept).
package controllerlisteners;

public final class ControllerListener {
    public final Object controller;

    public ControllerListener(Object controller, int kind) {
        this.controller = controller;
    }
}
