// Stand-in for Firebase measurement's flag registry (shrunk name x5.l2_2): its list of flags.
package x5;

import java.util.ArrayList;
import java.util.List;

public final class l2_2 {
    public static final List a = new ArrayList();

    private l2_2() {
    }
}
