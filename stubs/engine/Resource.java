// Stand-in for Glide's engine Resource: a pooled or cached resource with its size.
package engine;

public interface Resource {
    Class<?> getResourceClass();

    Object get();

    int getSize();

    void recycle();
}
