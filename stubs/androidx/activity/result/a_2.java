// Stand-in for androidx ActivityResultCallback as the Kotlin dispatchers name it (a is onActivityResult).
package androidx.activity.result;

public interface a_2<O> extends ActivityResultCallback<O> {
    void a(O result);

    @Override
    default void onActivityResult(O result) {
        a(result);
    }
}
