// Stand-in for Firebase measurement's internal Supplier (shrunk name x5.j2_2): gives one value.
package x5;

public interface j2_2 {
    Object zza();
}
