/*
 * Click listener shared by the dialogs of EntranceCrashHandleActivity, where type picks the
 * action. Type 0 opens the app's Play Store page, first in the Play Store app and then in any app
 * that can view the link. Any other type builds a support e-mail with app, device and locale
 * details, attaches the report file when it exists and is non-empty, and prefers Gmail over the
 * stock mail app. Both paths finish the activity afterwards, whether or not the launch worked.
 */
package app.ui.handler;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;

import ltd.zank.verify.EntranceCrashHandleActivity;

import common.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;


import app.misc.AppUtils;

import app.helper.AppHelper;

import app.support.SupportUtils;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * 0 selects the store action; every other value selects the e-mail action.
     */
    public final int type;
    public final EntranceCrashHandleActivity activity;

    public DialogClickHandler(EntranceCrashHandleActivity entranceCrashHandleActivity, int i) {
        this.type = i;
        this.activity = entranceCrashHandleActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String versionText;
        switch (this.type) {
            case 0:
                EntranceCrashHandleActivity entranceCrashHandleActivity = this.activity;
                int state = EntranceCrashHandleActivity.DEFAULT_STATE;
                Intrinsics.checkNotNull(entranceCrashHandleActivity, "this$0");
                String storeUrl = StringUtil.concat("https://play.google.com/store/apps/details?id=", entranceCrashHandleActivity.getPackageName());
                // Try the Play Store app first, then any app that can open the link
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(storeUrl));
                    // Pinning the package makes startActivity throw when the Play Store app is
                    // missing. The catch then retries the same URL without a package.
                    intent.setPackage("com.android.vending");
                    entranceCrashHandleActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(storeUrl));
                        // Failures of this second launch are only printed, and the activity is
                        // finished either way.
                        intent2.setFlags(268435456);
                        entranceCrashHandleActivity.startActivity(intent2);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                entranceCrashHandleActivity.finish();
                return;
            default:
                EntranceCrashHandleActivity entranceCrashHandleActivity2 = this.activity;
                int state2 = EntranceCrashHandleActivity.DEFAULT_STATE;
                Intrinsics.checkNotNull(entranceCrashHandleActivity2, "this$0");
                String email = entranceCrashHandleActivity2.email;
                String subject = entranceCrashHandleActivity2.subjectString;
                // Both fields must be set before this dialog is clicked. A null value throws here,
                // before any mail is built.
                Intrinsics.checkNotNull(email, "email");
                Intrinsics.checkNotNull(subject, "subjectString");
                // Mail body with app version and device details
                StringBuilder body = new StringBuilder();
                // The leading blank lines put the device details below the space where the user
                // types.
                body.append("\n\n\n");
                StringBuilder appInfo = new StringBuilder();
                appInfo.append("(App ");
                try {
                    Properties properties = new Properties();
                    // config.properties is read from the app's assets. If it has no version key,
                    // or if reading it or the package info fails, the version text is empty.
                    properties.load(entranceCrashHandleActivity2.getAssets().open("config.properties"));
                    if (properties.containsKey("version")) {
                        StringBuilder version = new StringBuilder();
                        version.append('v');
                        String versionName = entranceCrashHandleActivity2.getPackageManager().getPackageInfo(entranceCrashHandleActivity2.getPackageName(), 0).versionName;
                        version.append(versionName);
                        version.append(properties.getProperty("version"));
                        // Example: versionName 2.1 and property version 07 give v2.107, since the
                        // two are joined with no separator.
                        versionText = version.toString();
                    } else {
                        versionText = "";
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    versionText = "";
                }
                appInfo.append(versionText);
                body.append(appInfo.toString());
                StringBuilder model = new StringBuilder();
                model.append(", Model ");
                model.append(Build.BRAND);
                model.append(" ");
                model.append(Build.MODEL);
                body.append(model.toString());
                body.append(", OS v" + Build.VERSION.RELEASE);
                // Screen size in pixels from the current display metrics, for example Screen
                // 1080x2340.
                body.append(", Screen " + entranceCrashHandleActivity2.getResources().getDisplayMetrics().widthPixels + "x" + entranceCrashHandleActivity2.getResources().getDisplayMetrics().heightPixels);
                body.append(", ");
                // The locale list exists from API 24 on; older versions use the single
                // Configuration.locale. Both write language_country, for example en_US.
                if (Build.VERSION.SDK_INT >= 24) {
                    Locale locale = entranceCrashHandleActivity2.getResources().getConfiguration().getLocales().get(0);
                    body.append(locale.getLanguage() + "_" + locale.getCountry());
                } else {
                    Configuration configuration = entranceCrashHandleActivity2.getResources().getConfiguration();
                    body.append(configuration.locale.getLanguage() + "_" + configuration.locale.getCountry());
                }
                // Short standard-time name of the default time zone, such as PST.
                body.append(", " + TimeZone.getDefault().getDisplayName(false, 0));
                // A full body looks like three newlines, then (App v2.107, Model brand model, OS
                // v13, Screen 1080x2340, en_US, PST, apk).
                body.append(", apk)");
                try {
                    // SEND_MULTIPLE lets a list of attachment URIs go in EXTRA_STREAM, and the
                    // octet-stream type lets mail apps accept the report file.
                    Intent intent3 = new Intent("android.intent.action.SEND_MULTIPLE");
                    intent3.setType("application/octet-stream");
                    intent3.putExtra("android.intent.extra.EMAIL", new String[]{email});
                    intent3.putExtra("android.intent.extra.SUBJECT", subject);
                    intent3.putExtra("android.intent.extra.TEXT", body.toString());
                    ArrayList arrayList = new ArrayList();
                    File reportFile = AppHelper.getReportFile(entranceCrashHandleActivity2);
                    // Only an existing, non-empty report is attached. It is shared through a
                    // FileProvider whose authority is the package name plus .provider, which must
                    // match the provider declared for the app.
                    if (reportFile.exists() && reportFile.length() > 0) {
                        arrayList.add(FileProvider.getUriForFile(entranceCrashHandleActivity2, entranceCrashHandleActivity2.getApplication().getPackageName() + ".provider", reportFile));
                    }
                    // With no attachment, EXTRA_STREAM is left out entirely.
                    if (!arrayList.isEmpty()) {
                        intent3.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
                    }
                    // Prefer Gmail, then the stock e-mail app
                    boolean hasMailApp = false;
                    try {
                        // getPackageInfo throws when the package is not installed. That exception
                        // is logged and hasMailApp stays false.
                        if (entranceCrashHandleActivity2.getPackageManager().getPackageInfo("com.google.android.gm", 8192) != null) {
                            hasMailApp = true;
                        } else {
                            hasMailApp = false;
                        }
                    } catch (Throwable e) {
                        AppUtils.logError("auistsi", e);
                    }
                    if (hasMailApp) {
                        intent3.setPackage("com.google.android.gm");
                    } else {
                        try {
                            PackageInfo packageInfo = entranceCrashHandleActivity2.getPackageManager().getPackageInfo("com.android.email", 8192);
                            if (packageInfo != null) {
                                hasMailApp = true;
                            }
                        } catch (Throwable e) {
                            AppUtils.logError("auistsi", e);
                        }
                        if (hasMailApp) {
                            intent3.setPackage("com.android.email");
                        }
                    }
                    // Launch failures, such as no app handling the intent, fall to the catch below
                    // and are only logged. The activity is finished afterwards in both cases.
                    entranceCrashHandleActivity2.startActivityForResult(intent3, 651);
                } catch (Throwable e) {
                    SupportUtils.log("e = " + e);
                    e.printStackTrace();
                }
                entranceCrashHandleActivity2.finish();
                return;
        }
    }
}
