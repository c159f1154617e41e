/*
 * Shows a full-screen, non-cancelable translation progress overlay holding a CircularProgressBar
 * and a percentage text. The views are bound when the dialog is created. A
 * ProgressAnimatorListener attached to an animator then updates them and, guarded by the public
 * finished flag, calls onTimeout. onCancel is the second hook a caller supplies. The one-argument
 * constructor makes both hooks finish the host activity.
 */
package app.dialog;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import app.callback.ActionCallback;

import app.ui.handler.DialogKeyHandler;

import app.locale.LocaleCompat;

import translate.voice.translator.camera.translation.free.all.language.app.R;
import translate.voice.translator.camera.translation.free.all.language.app.function.views.CircularProgressBar;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class TranslationProgressDialog extends Dialog {
    public static final int DEFAULT_STATE = 0;
    public final Activity activity;

    /**
     * Set by ProgressAnimatorListener just before it invokes onTimeout; while true, that listener
     * makes no further onTimeout call.
     */
    public boolean finished;

    public final ActionCallback onTimeout;

    public final ActionCallback onCancel;

    public AppCompatTextView percentText;

    public AnimatorSet animatorSet;

    public final long timeoutMillis;

    public CircularProgressBar progressBar;

    public TranslationProgressDialog(Activity activity, ActionCallback onTimeout, ActionCallback onCancel) {
        super(activity, R.style.PermissionFullDialog);
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.activity = activity;
        // Fixed at 10000 ms, the value getDuration returns.
        this.timeoutMillis = 10000L;
        this.onTimeout = onTimeout;
        this.onCancel = onCancel;
    }

    // The photo screen's progress dialog: a time-out or a cancel closes the screen.
    public TranslationProgressDialog(Activity activity) {
        this(activity, () -> {
            activity.finish();
            return kotlin.Unit.INSTANCE;
        }, () -> {
            activity.finish();
            return kotlin.Unit.INSTANCE;
        });
    }

    // The percentage text, as the photo screen calls it.
    public final AppCompatTextView getProgressText() {
        return percentText;
    }

    // How long the first part of the progress animation runs: the time-out.
    public final long getDuration() {
        return timeoutMillis;
    }

    /**
     * Does all the creation work for onCreate: it sets the layout, makes the window transparent
     * and full-screen, and turns off cancel. It then binds the two progress views and sets the
     * bar's drawing direction from the locale. getWindow() can return null, so each window change
     * is guarded.
     */
    public final void setUp(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_translation_ing);
        Window window = getWindow();
        if (window != null) {
            // A transparent background replaces the theme's window background so only the layout
            // draws, and MATCH_PARENT on both sides makes the overlay cover the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setCancelable(false);
        // These lookups are not null-checked; a missing id leaves the field null, and both the RTL
        // setup below and ProgressAnimatorListener skip a null bar or text.
        this.progressBar = (CircularProgressBar) findViewById(R.id.pro_tran_progress);
        this.percentText = (AppCompatTextView) findViewById(R.id.tv_tran_progress);
        CircularProgressBar circularProgressBar = this.progressBar;
        if (circularProgressBar != null) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode("", ""));
            // On API 24 and up the primary locale comes from the configuration's locale list via
            // LocaleCompat; older versions read the single configuration.locale field.
            Configuration configuration = context.getResources().getConfiguration();
            // Draw the progress right-to-left when the current locale is RTL
            circularProgressBar.setRtl(TextUtils.getLayoutDirectionFromLocale(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? LocaleCompat.getPrimaryLocale(configuration.getLocales())
                    : configuration.locale) == View.LAYOUT_DIRECTION_RTL);
        }
        // Because the dialog is not cancelable, key events, back included, are handled by
        // DialogKeyHandler mode 7.
        setOnKeyListener(new DialogKeyHandler(this, 7));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        setUp(bundle);
    }
}
