package bindings;

import android.view.View;

/** The views of a small ad layout, by role: its root and the container the ad goes into (kind 26: the in-app banner). */
public final class FireAnalytics {
    public final int kind;
    public final View rootLayout;
    public final View contentView;

    public FireAnalytics(int kind, View rootLayout, View contentView) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.contentView = contentView;
    }
}
