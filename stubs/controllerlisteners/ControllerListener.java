// Stand-in for the Cast SDK completion listener of a controller call: holds its controller and kind.
package controllerlisteners;

public final class ControllerListener {
    public final Object controller;
    public final int kind;

    public ControllerListener(Object controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }
}
