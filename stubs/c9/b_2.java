// Stand-in for an ML Kit vision internal holder (shrunk name c9.b_2) whose value a function reads.
package c9;

public class b_2 {
    public Object value;

    public Object a() {
        return value;
    }
}
