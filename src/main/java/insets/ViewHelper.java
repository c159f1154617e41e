/*
 * Makes a view act as a back button: a click sends a back press through the dispatcher of the
 * ComponentActivity that hosts the view.
 */
package insets;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.ComponentActivity;

public final class ViewHelper {

    private ViewHelper() {
    }

    public static void setupBackButton(View backView) {
        backView.setOnClickListener(v -> {
            Context context = v.getContext();
            // The view's context may wrap the activity, so base contexts are followed until an
            // activity or a non-wrapper appears; without an activity the click does nothing.
            while (context instanceof ContextWrapper && !(context instanceof ComponentActivity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof ComponentActivity) {
                ((ComponentActivity) context).getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }
}
