// Stand-in for Firebase datatransport EventStore: c() cleans up and returns how many events it dropped.
package s7;

public interface c {
    Object c();
}
