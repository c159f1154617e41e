package click;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ui.ViewUtils;

/** Click helper of the language screens; the same as {@link ViewUtils#setOnClick}. */
public final class ClickHelper {

    private ClickHelper() {
    }

    public static void setOnClick(View view, Function0<?> action) {
        ViewUtils.setOnClick(view, action);
    }
}
