package app.cast;

/** LITE makes new lite messages; FULL is null because the full runtime is not loaded. */
public final class InstanceFactories {
    public static final InstanceFactory LITE =
            defaultInstance -> ((GeneratedMessageBase) defaultInstance).newMutableInstance();
    public static final InstanceFactory FULL = null;
}
