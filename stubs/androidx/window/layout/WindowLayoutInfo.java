// Stands in for Jetpack WindowManager's WindowLayoutInfo (the library is not a dependency here): the
// display features of a window (none here).
package androidx.window.layout;

import java.util.Collections;
import java.util.List;

public final class WindowLayoutInfo {
    public final List<Object> displayFeatures;

    public WindowLayoutInfo(List<Object> displayFeatures) {
        this.displayFeatures = displayFeatures == null ? Collections.emptyList() : displayFeatures;
    }
}
