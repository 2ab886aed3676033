// Stand-in for Glide's ObjectKey: a cache key equal for equal objects.
package keys;

public final class CacheKey {
    public final Object object;

    public CacheKey(Object object) {
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && java.util.Objects.equals(object, ((CacheKey) o).object);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(object);
    }
}
