/*
 * Declares a final subtype of ExtensionRegistryLite that adds no members.
 */
package app.cast;

public final class ExtensionRegistry extends ExtensionRegistryLite {
}
