package app.cast;

/** LITE list schema; FULL is null because the full runtime is not loaded. */
public final class ListSchemas {
    public static final LiteListSchema LITE = new LiteListSchema();
    public static final FullListSchema FULL = null;
}
