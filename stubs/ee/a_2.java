// Stand-in for Firebase Crashlytics BreadcrumbHandler (type only).
package ee;

public interface a_2<T> {
}
