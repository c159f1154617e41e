package measurement;

/** Supplies one measurement setting's value when asked. */
public interface FlagSupplier {
    Object zza();
}
