// Stand-in for Play services' flag registry (measurement/ML Kit internals): the flags known to the app; none are set here.
package flags;

import java.util.Collections;
import java.util.List;

public final class ConstantsHolder {
    public static final List<Object> entries = Collections.emptyList();

    private ConstantsHolder() {
    }
}
