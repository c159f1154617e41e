// Stand-in for an ML Kit internal component (shrunk name f9.h_2) built from an f9.i_2 and an executor
// selector.
package f9;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;

public class h_2 {
    public final i_2 a;
    public final ExecutorSelector b;

    public h_2(i_2 a, ExecutorSelector b) {
        this.a = a;
        this.b = b;
    }
}
