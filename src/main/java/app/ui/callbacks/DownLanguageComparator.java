/*
 * Orders Language entries on the download-language screen by display name, which it looks up
 * through CoroutineUtils.getDisplayName with the activity passed along. Kotlin's compareValues
 * sorts a null name before any non-null one.
 */
package app.ui.callbacks;

import java.util.Comparator;

import app.session.Language;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.DownLanguageActivity;

public final class DownLanguageComparator implements Comparator {
    /**
     * Selects a branch in compare, but every value, 0 or any other, leads to the same display-name
     * comparison.
     */
    public final int orderType;
    public final DownLanguageActivity activity;

    public DownLanguageComparator(DownLanguageActivity downLanguageActivity, int orderType) {
        this.orderType = orderType;
        this.activity = downLanguageActivity;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.orderType) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(util.CoroutineUtils.getDisplayName((Language) first, this.activity), util.CoroutineUtils.getDisplayName((Language) second, this.activity));
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(util.CoroutineUtils.getDisplayName((Language) first, this.activity), util.CoroutineUtils.getDisplayName((Language) second, this.activity));
        }
    }
}
