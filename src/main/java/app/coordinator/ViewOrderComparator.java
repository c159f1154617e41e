/*
 * Orders objects by one of several fixed rules chosen by sortMode: views by elevation or by top
 * edge, FloatDecoder items by position, and LanguageItemClickListener items by a four-level
 * priority. Callers must pass objects of the type the mode expects, since each branch casts
 * without checking.
 */
package app.coordinator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;

import l1.FloatDecoder;
import l1.LanguageItemClickListener;

import androidx.core.view.ViewCompat;

public final class ViewOrderComparator implements Comparator {
    public final int sortMode;

    public ViewOrderComparator(int sortMode) {
        this.sortMode = sortMode;
    }

    /**
     * Mode 0 puts the view with the larger Z first, so Z 4 against Z 2 returns -1. Any other mode
     * compares top edges, so a view at top 10 sorts before one at 30.
     */
    public final int compareViews(View a, View b) {
        switch (this.sortMode) {
            case 0:
                float depth = ViewCompat.getZ(a);
                float otherDepth = ViewCompat.getZ(b);
                if (depth > otherDepth) {
                    return -1;
                }
                return depth < otherDepth ? 1 : 0;
            default:
                return a.getTop() - b.getTop();
        }
    }

    @Override
    public final int compare(Object a, Object b) {
        // Mode 0 and every mode above 2 reach compareViews, so mode 3 and up order views by top
        // edge.
        switch (this.sortMode) {
            case 0:
                return compareViews((View) a, (View) b);
            case 1:
                FloatDecoder floatDecoder = (FloatDecoder) a;
                FloatDecoder floatDecoder2 = (FloatDecoder) b;
                return floatDecoder.position - floatDecoder2.position;
            case 2:
                LanguageItemClickListener languageItemClickListener = (LanguageItemClickListener) a;
                LanguageItemClickListener languageItemClickListener2 = (LanguageItemClickListener) b;
                RecyclerView recyclerView = languageItemClickListener.recyclerView;
                // Items with a non-null recyclerView sort first, then immediate items. Next,
                // higher speed comes first (speeds 5 and 3 give 3 - 5 = -2), then smaller
                // distance; items equal on all four return 0.
                if (recyclerView == null != (languageItemClickListener2.recyclerView == null)) {
                    if (recyclerView == null) {
                        return 1;
                    }
                    return -1;
                }
                boolean immediate = languageItemClickListener.immediate;
                boolean otherImmediate = languageItemClickListener2.immediate;
                if (immediate != otherImmediate) {
                    if (immediate) {
                        return -1;
                    }
                    return 1;
                }
                int speedDiff = languageItemClickListener2.speed - languageItemClickListener.speed;
                if (speedDiff != 0) {
                    return speedDiff;
                }
                int distanceDiff = languageItemClickListener.distance - languageItemClickListener2.distance;
                if (distanceDiff != 0) {
                    return distanceDiff;
                }
                return 0;
            default:
                return compareViews((View) a, (View) b);
        }
    }
}
