package app.cast;

/** List-field schema of the full runtime, which this build does not hold. */
public class FullListSchema {
}
