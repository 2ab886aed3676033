// Stand-in for an obfuscated androidx/R8 callback class: a completion callback bound to a target, the kind picks its job.
package androidx.appcompat.app;

public final class s_2 {
    public final Object target;
    public final int kind;

    public s_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
