// Stand-in for Firebase Crashlytics' placeholder breadcrumb source used until analytics is available: keeps nothing.
package ee;

public class c implements b_2<Object> {
    @Override
    public void e(a_2<Object> handler) {
    }
}
