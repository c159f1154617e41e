// Stand-in for an ML Kit internal component (shrunk name f9.i_2) a component factory asks for.
package f9;

public class i_2 {
}
