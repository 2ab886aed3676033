package app.cast;

/** Unknown-field schema of the full runtime, which this build does not hold. */
public abstract class FullUnknownFieldSchema extends UnknownFieldSchema {
}
