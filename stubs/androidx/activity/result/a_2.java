// Stand-in for androidx ActivityResultCallback as the Kotlin dispatchers name it.
package androidx.activity.result;

public interface a_2<O> {
    void a(O result);
}
