package measurement;

/** Supplies the current value of a measurement flag. */
public interface FlagSupplier {
    Object zza();
}
