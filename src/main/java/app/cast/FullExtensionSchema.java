package app.cast;

/** Extension schema of the full runtime, which this build does not hold. */
public abstract class FullExtensionSchema extends ExtensionSchema {
}
