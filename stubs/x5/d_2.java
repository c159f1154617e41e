// Stand-in for a Firebase measurement internal function (shrunk name x5.d_2): maps one value to another.
package x5;

public interface d_2 {
    Object zza(Object value);
}
