/*
 * Compares two Language values by the display name that CoroutineUtils gives each one in the
 * owning dialog's current context, so sorting follows the names the user sees rather than enum
 * order. Both mode values run identical code.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import java.util.Comparator;

import app.session.Language;
import kotlin.jvm.internal.Intrinsics;
import util.CoroutineUtils;
import strings.StringDecoder;

/** Orders languages by their display name in the dialog's context. */
public final class LanguageNameComparator implements Comparator {
    /**
     * Picks the switch branch in compare. Mode 0 and every other value give the same result.
     */
    public final int mode;
    public final LanguageSelectDialog2 dialog;

    public LanguageNameComparator(LanguageSelectDialog2 dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    /**
     * Casts both arguments to Language, so a list holding anything else throws ClassCastException.
     * Each call reads the dialog's context twice and fails if it is null.
     */
    @Override
    public final int compare(Object first, Object second) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                {
                    Language firstLanguage = (Language) first;
                    Context context = dialog.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode("", ""));
                    String firstName = CoroutineUtils.getDisplayName(firstLanguage, context);
                    Language secondLanguage = (Language) second;
                    Context context1 = dialog.getContext();
                    Intrinsics.checkNotNullExpressionValue(context1, StringDecoder.decode("", ""));
                    // compareValues puts a null name before any non-null one and otherwise uses
                    // String.compareTo, which is case-sensitive: "English" sorts before "French"
                    // because 'E' precedes 'F'.
                    return kotlin.comparisons.ComparisonsKt.compareValues(firstName, CoroutineUtils.getDisplayName(secondLanguage, context1));
                }
            default:
                {
                    Language firstLanguage = (Language) first;
                    Context context = dialog.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode("", ""));
                    String firstName = CoroutineUtils.getDisplayName(firstLanguage, context);
                    Language secondLanguage = (Language) second;
                    Context context1 = dialog.getContext();
                    Intrinsics.checkNotNullExpressionValue(context1, StringDecoder.decode("", ""));
                    return kotlin.comparisons.ComparisonsKt.compareValues(firstName, CoroutineUtils.getDisplayName(secondLanguage, context1));
                }
        }
    }
}
