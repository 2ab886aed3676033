// Stand-in for an obfuscated androidx/R8 callback class: a completion callback made for a target (not kept); its kind picks what it does.
package androidx.appcompat.app;

public final class s_2 {
    public final int kind;

    public s_2(Object target, int kind) {
        this.kind = kind;
    }
}
