/*
 * Wires a back arrow's click to its screen: it walks the view's context down to an Activity, then
 * sends the back press through a ComponentActivity's dispatcher, or finishes any other activity.
 */
package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.ComponentActivity;

/** Makes a toolbar's back arrow do what the system back does on its screen. */
public final class BackButtonHelper {

    private BackButtonHelper() {
    }

    public static void attach(View backButton) {
        backButton.setOnClickListener(v -> {
            Activity activity = activityOf(v.getContext());
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
            } else if (activity != null) {
                activity.finish();
            }
        });
    }

    private static Activity activityOf(Context context) {
        // View contexts can wrap the activity, so base contexts are unwrapped until an Activity
        // appears; reaching a non-wrapper returns null, and the click then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
