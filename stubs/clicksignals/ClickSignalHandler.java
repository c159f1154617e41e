// Stand-in for Google Mobile Ads' click-signal handler (shrunk name clicksignals.ClickSignalHandler): no ads
// run here, so it collects no signals.
package clicksignals;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class ClickSignalHandler {
    public final ClickSignalSource source;

    public ClickSignalHandler(ClickSignalSource source) {
        this.source = source;
    }

    public String collectClickSignals(ClickSignalSource source, Context context, String clickString, View view, Activity activity) {
        return source != null ? source.getClickSignals(clickString) : "";
    }
}
