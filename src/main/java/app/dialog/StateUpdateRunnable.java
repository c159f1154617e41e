/*
 * Runnable that updates an OverlayPermissionDialog's two step indicators or opens
 * PermissionHintActivity, choosing the job by the action code given at construction. Actions 0 and
 * 1 show step one or step two as done, 2 shows step two as pending, and 3 resets only step two's
 * background. Action 4 and any other value start PermissionHintActivity with a boolean extra of
 * false or true. The step views are dialog fields that must already be bound, or the matching
 * action throws UninitializedPropertyAccessException.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PermissionHintActivity;

public final class StateUpdateRunnable implements Runnable {
    /**
     * Values 0 to 4 pick a case; anything else, such as 5 or -1, runs the default launch with the
     * extra set to true.
     */
    public final int action;
    public final OverlayPermissionDialog dialog;

    public StateUpdateRunnable(OverlayPermissionDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        int action = this.action;
        OverlayPermissionDialog dialog = this.dialog;
        switch (action) {
            case 0:
                {
                    // Throws at once if the runnable was built with a null dialog.
                    Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode("", ""));
                    View layout = dialog.stepOneLayout;
                    if (layout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // The rounded background is set first, and then a white tint list is applied
                    // to the view's background.
                    layout.setBackgroundResource(R.drawable.shape_bg_corners_dp12);
                    View layout1 = dialog.stepOneLayout;
                    if (layout1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    layout1.setBackgroundTintList(ContextCompat.getColorStateList(dialog.getContext(), R.color.white));
                    AppCompatImageView check = dialog.stepOneCheck;
                    if (check == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // Done look: the ic_common_right icon with black description text.
                    check.setImageResource(R.drawable.ic_common_right);
                    TextView desc = dialog.stepOneDesc;
                    if (desc == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    desc.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.black));
                    return;
                }
            // Same steps as action 0, applied to the step-two views.
            case 1:
                {
                    Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode("", ""));
                    View layout = dialog.stepTwoLayout;
                    if (layout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    layout.setBackgroundResource(R.drawable.shape_bg_corners_dp12);
                    View layout1 = dialog.stepTwoLayout;
                    if (layout1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    layout1.setBackgroundTintList(ContextCompat.getColorStateList(dialog.getContext(), R.color.white));
                    AppCompatImageView check = dialog.stepTwoCheck;
                    if (check == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    check.setImageResource(R.drawable.ic_common_right);
                    TextView desc = dialog.stepTwoDesc;
                    if (desc == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    desc.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.black));
                    return;
                }
            // Changes only the icon and text color; the step-two background keeps whatever it had.
            case 2:
                {
                    Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode("", ""));
                    AppCompatImageView check = dialog.stepTwoCheck;
                    if (check == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // Pending look: the ic_jurisdiction_blue icon with color_accent text, the
                    // counterpart of action 1's done look.
                    check.setImageResource(R.drawable.ic_jurisdiction_blue);
                    TextView desc = dialog.stepTwoDesc;
                    if (desc == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    desc.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.color_accent));
                    return;
                }
            // Resets step two's background and tint only; the icon and text stay as actions 1 or 2
            // left them.
            case 3:
                {
                    Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode("", ""));
                    View layout = dialog.stepTwoLayout;
                    if (layout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    layout.setBackgroundResource(R.drawable.shape_bg_corners_dp12);
                    View layout1 = dialog.stepTwoLayout;
                    if (layout1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    layout1.setBackgroundTintList(ContextCompat.getColorStateList(dialog.getContext(), R.color.white));
                    return;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode("", ""));
                    Context context = dialog.getContext();
                    // A null context skips the launch silently.
                    if (context != null) {
                        Intent intent = new Intent(context, PermissionHintActivity.class);
                        // The extra's value is the only difference from the default case: false
                        // here, true there.
                        intent.putExtra(StringDecoder.decode("", ""), false);
                        // NEW_TASK lets startActivity run from a context that is not an Activity,
                        // which a dialog's context may be.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(dialog, StringDecoder.decode("", ""));
                    Context context = dialog.getContext();
                    if (context != null) {
                        Intent intent = new Intent(context, PermissionHintActivity.class);
                        intent.putExtra(StringDecoder.decode("", ""), true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    return;
                }
        }
    }
}
