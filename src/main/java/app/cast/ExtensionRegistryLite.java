package app.cast;

/** Base of ExtensionRegistry; lite messages here have no extensions to register. */
public class ExtensionRegistryLite {
}
