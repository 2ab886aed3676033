// Stand-in for Firebase Crashlytics BreadcrumbSource: registers a breadcrumb handler.
package ee;

public interface b_2<T> {
    void e(a_2<T> handler);
}
