// Stand-in for Flutter embedding helpers merged by the shrinker under common.FlowCollector:
// TraceSection's section name (sectionName) and PathUtils' data directory (dataDirPath).
package common;

import android.content.Context;

public final class FlowCollector {
    private FlowCollector() {
    }

    /** A trace section name, cut to the 127 characters a trace section may have. */
    public static String sectionName(String name) {
        return name.length() < 124 ? name : name.substring(0, 124) + "...";
    }

    /** The app's data directory. */
    public static String dataDirPath(Context context) {
        return context.getApplicationInfo().dataDir;
    }
}
