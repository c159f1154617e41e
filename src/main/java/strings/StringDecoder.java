/*
 * Helpers for styled text and system bar sizes; the two height methods share one lookup of a
 * platform dimension, in pixels.
 */
package strings;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String str, String key) {
        return str;
    }

    public static Spanned toSpanned(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static int statusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    public static int navigationBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    private static int systemDimension(Context context, String name) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the android package has no such dimension, so a missing bar
        // height yields 0 instead of throwing.
        int id = resources.getIdentifier(name, "dimen", "android");
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }
        return 0;
    }
}
