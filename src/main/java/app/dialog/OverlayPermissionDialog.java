/*
 * Builds a two-step permission bottom sheet. It checks the overlay permission with
 * Settings.canDrawOverlays() and checks a second permission by scanning a colon-separated secure
 * setting for this app's package name. The two results decide which step layouts are enabled. Each
 * step opens settings through OpenSettingsLambda, and the positive button gets
 * PermissionGrantLambda with both results. One StateUpdateRunnable state, from 0 to 3, is posted
 * to a main-looper Handler so the views update after binding finishes.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.x0_2;

import java.util.List;

import base.BaseBottomSheetDialog;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;
import app.misc.AppUtils;
import translate.voice.translator.camera.translation.free.all.language.app.R;
import ui.ViewUtils;

public final class OverlayPermissionDialog extends BaseBottomSheetDialog {
    public final Activity activity;

    public AppCompatImageView stepOneCheck;
    public AppCompatImageView stepTwoCheck;

    public AppCompatTextView stepOneDesc;
    public AppCompatTextView stepTwoDesc;
    public AppCompatTextView positiveButton;

    public ConstraintLayout stepOneLayout;
    public ConstraintLayout stepTwoLayout;

    public OverlayPermissionDialog(Activity activity) {
        super(activity, R.style.BaseBottomSheetDialog);
        this.activity = activity;
        initDialog();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_floating_permission_step;
    }

    @Override
    public final void onCreateHook() {
    }

    @Override
    public final void bindViews() {
        // Set to true only when an entry in the secure list maps to this package; every other path
        // leaves it false.
        boolean hasNotiPermission;

        // Taps outside the sheet do not dismiss it; it closes through iv_close.
        setCanceledOnTouchOutside(false);

        // Views are found and stored in fields at the beginning
        View viewStep1 = findViewById(R.id.view_step1);
        this.stepOneLayout = (ConstraintLayout) viewStep1;

        View tvTitle = findViewById(R.id.tv_permission_title);
        AppCompatTextView tvTitle2 = (AppCompatTextView) tvTitle;

        View ivSelect = findViewById(R.id.iv_select);
        this.stepOneCheck = (AppCompatImageView) ivSelect;

        View viewStep2 = findViewById(R.id.view_step2);
        this.stepTwoLayout = (ConstraintLayout) viewStep2;

        View ivSelect2 = findViewById(R.id.iv_select2);
        this.stepTwoCheck = (AppCompatImageView) ivSelect2;

        View tvPositive = findViewById(R.id.tv_positive);
        this.positiveButton = (AppCompatTextView) tvPositive;

        View tvStep1Desc = findViewById(R.id.tv_step1_desc);
        this.stepOneDesc = (AppCompatTextView) tvStep1Desc;

        View tvStep2Desc = findViewById(R.id.tv_step2_desc);
        this.stepTwoDesc = (AppCompatTextView) tvStep2Desc;

        View closeButton = findViewById(R.id.iv_close);
        AppCompatImageView closeButton2 = (AppCompatImageView) closeButton;
        ViewUtils.setOnClick(closeButton2, new x0_2(this, 10));

        // A main-looper Handler makes the posted runnables run on the UI thread, after bindViews()
        // returns and in the order they were posted.
        final Handler uiHandler = new Handler(Looper.getMainLooper());
        // Read once at bind time; the lambdas below get this snapshot, not a live value.
        final boolean canDrawOverlays = Settings.canDrawOverlays(this.activity);

        Context context = getContext();
        StringDecoder.decode("", "");
        String packageName = context.getPackageName();

        // Stays 0 if the setting is absent (the exception is logged), so the list below is skipped
        // and the flag stays false.
        int ignored = 0;
        try {
            ignored = Settings.Secure.getInt(context.getApplicationContext().getContentResolver(), StringDecoder.decode("", ""));
        } catch (Settings.SettingNotFoundException e2) {
            AppUtils.logError(StringDecoder.decode("", ""), e2);
        }

        TextUtils.SimpleStringSplitter stringColonSplitter = new TextUtils.SimpleStringSplitter(':');

        // Looks for this package in the colon-separated list stored in the secure settings
        if (ignored == 1) {
            String str = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), StringDecoder.decode("", ""));
            if (str != null) {
                stringColonSplitter.setString(str);
                // Example: the value "x:y" yields the entries "x" and then "y". Each is split on a
                // decoded separator, and its first part is compared with packageName.
                while (true) {
                    if (!stringColonSplitter.hasNext()) {
                        hasNotiPermission = false;
                        break;
                    }
                    String next = stringColonSplitter.next();
                    // An entry without the expected substring is reported, but it is still split
                    // and compared below.
                    if (!StringsKt.contains(next, StringDecoder.decode("", ""), false)) {
                        AppUtils.reportError(context, new Exception(StringDecoder.decode("", "")), StringDecoder.decode("", ""));
                    }
                    List parts = StringsKt.split(next, new String[]{StringDecoder.decode("", "")}, false, 0);
                    // A non-empty split result gives its first part; null is replaced with "" so
                    // that areEqual compares two non-null strings.
                    String str2 = (String) (CollectionsKt.getLastIndex(parts) >= 0 ? parts.get(0) : null);
                    if (str2 == null) {
                        str2 = "";
                    }
                    // The first match ends the loop, so later entries are not examined.
                    if (Intrinsics.areEqual(str2, packageName)) {
                        hasNotiPermission = true;
                        break;
                    }
                }
            } else {
                hasNotiPermission = false;
            }
        } else {
            hasNotiPermission = false;
        }

        // Both steps share uiHandler; the index 0 or 1 tells the lambda which step was tapped.
        ViewUtils.setOnClick(this.stepOneLayout, new OpenSettingsLambda(this, uiHandler, 0));

        ViewUtils.setOnClick(this.stepTwoLayout, new OpenSettingsLambda(this, uiHandler, 1));

        ViewUtils.setOnClick(this.positiveButton, new PermissionGrantLambda(hasNotiPermission, canDrawOverlays, this, uiHandler));

        // Step one is locked once the overlay permission is granted.
        if (canDrawOverlays) {
            uiHandler.post(new StateUpdateRunnable(this, 0));
            this.stepOneLayout.setEnabled(false);
        }
        // The second permission wins: post state 1, lock step two, and skip states 2 and 3.
        if (hasNotiPermission) {
            uiHandler.post(new StateUpdateRunnable(this, 1));
            this.stepTwoLayout.setEnabled(false);
            return;
        }
        // Example: overlay granted and second permission missing posts 0 then 2. This is the only
        // case where step two is enabled.
        if (canDrawOverlays) {
            uiHandler.post(new StateUpdateRunnable(this, 2));
            this.stepTwoLayout.setEnabled(true);
            return;
        }
        // Neither permission is granted, so step two stays locked until step one is done.
        uiHandler.post(new StateUpdateRunnable(this, 3));
        this.stepTwoLayout.setEnabled(false);
    }
}
