// Stand-in for androidx ActivityResultLauncher: starts the contract's intent; the result goes to the registered callback.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
