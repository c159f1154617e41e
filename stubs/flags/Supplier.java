// Stand-in for Play services' flag supplier (measurement/ML Kit internals): zza gives the flag's value.
package flags;

public interface Supplier {
    Object zza();
}
