package app.cast;

/** Map-field schemas: LITE here; FULL is null because the full runtime is not loaded. */
public final class MapSchemas {
    public static final Object LITE = new MapSchemas();
    public static final Object FULL = null;
}
