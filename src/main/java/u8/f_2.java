package u8;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Dialog helper of the feedback screens.
 */
public final class f_2 {
    private f_2() {
    }

    /**
     * A bottom sheet showing the given layout, opened fully; the sheet's own background is cleared so the
     * layout's rounded background shows.
     */
    public static BottomSheetDialog t(Context context, int layoutId) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View content = View.inflate(context, layoutId, null);
        dialog.setContentView(content);
        dialog.getBehavior().setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        dialog.getBehavior().setSkipCollapsed(true);
        Object parent = content.getParent();
        if (parent instanceof View) {
            ((View) parent).setBackgroundColor(Color.TRANSPARENT);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
