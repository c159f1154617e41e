/*
 * Runs the first-launch language selection: the user picks from a lazily built list, confirms, and
 * the choice is saved before the next screen opens. initData must run before onResume; it
 * registers this activity as the static PrefsChannelProvider.prefsApi, reads the guide flag stored
 * under GUIDE_KEY and hands adCallback to AdIdProvider. initView passes an integrity check, lays
 * the screen out edge to edge and caches the views that showNativeAd, onResume and
 * completeSelection read later. Those late-init fields throw if used before initView. onResume can
 * overlay a guide that highlights the confirm button, and completeSelection logs which path was
 * taken. onDestroy clears the static registration and the ad provider.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.gate.AdFrequencyChecker;
import ad.gate.AdIdProvider;

import analytics.Analytics;

import app.engine.PrefsChannelApi;
import app.engine.PrefsChannelProvider;

import check.InstallGuard;

import click.ClickHelper;

import app.translate.TranslateClient;

import app.remoteconfig.AppPreferences;
import app.remoteconfig.RemoteConfig;

import app.debug.ui.DebugSettings;

import callbacks.AdEventCallback;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.language.GuideSelectLanView;

import java.nio.charset.Charset;
import java.util.Arrays;

import app.language.ui.SelectLanguageAdapter2;

import listener.ToolbarClickListener;

import model.AppLanguage;

import logging.Logger;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdManager;

import org.json.JSONObject;

import prefs.PreferenceStore;

import kotlin.jvm.functions.Function2;

import launcher.CoroutineLauncher;

import settings.LanguageSettings;

import setup.ActivitySetup;

import strings.StringDecoder;

import app.support.SupportUtils;

import translate.voice.translator.camera.translation.free.all.language.app.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.callbacks.ActivityActionTask;
import ui.GuideClickListener;
import app.ui.callbacks.HiltActivityBase;
import ui.SelectLanLambda;

import app.misc.AppUtils;
import display.ScreenSetup;
import ui.ViewUtils;


public final class SelectLanActivity extends HiltActivityBase implements PrefsChannelApi {
    /**
     * Key of the stored flag read in initData; a missing entry counts as false, so no guide is
     * shown.
     */
    public static final String GUIDE_KEY = StringDecoder.decode("", "");
    public static final AdManager COMPANION = new AdManager(12, 0);
    public static final Starter companion = new Starter();

    /** The screen's companion as the splash calls it: opens the language selection. */
    public static final class Starter {
        public final void start(Context context) {
            context.startActivity(new android.content.Intent(context, SelectLanActivity.class));
        }
    }
    /**
     * The confirm button; set in initView and needed by onResume as the guide's highlight target.
     */
    public View selectOverView;
    /**
     * Host for the native ad; it must be set before showNativeAd, or that method throws an
     * uninitialized-property exception.
     */
    public LinearLayout adContainer;
    public View statusBarGap;
    /**
     * Shown only when the full layout style (3) is chosen in showNativeAd.
     */
    public View adShade;
    public GuideSelectLanView guideView;
    /**
     * Read once in initData, so a change to the stored flag takes effect only on the next launch
     * of this screen.
     */
    public boolean shouldShowGuide;
    /**
     * Becomes true the first time the guide is built, and completeSelection uses it to choose
     * which analytics event to log.
     */
    public boolean guideShown;
    public final Lazy languageAdapter;
    /**
     * Created in the constructor so it already exists when initData stores it in
     * AdIdProvider.currentCallback.
     */
    public final ActivityActionTask adCallback;

    public SelectLanActivity() {
        super(6);
        SelectLanLambda initializer = new SelectLanLambda(this, 0);
        languageAdapter = LazyKt.lazy(initializer);
        adCallback = new ActivityActionTask(this, 2);
    }

    /**
     * Works even with nothing selected: then no language is saved, but the events, preference
     * write and navigation still run.
     */
    public static final void completeSelection(SelectLanActivity selectLanActivity) {
        AppLanguage appLanguage = ((SelectLanguageAdapter2) selectLanActivity.languageAdapter.getValue()).selected;
        if (appLanguage != null) {
            LanguageSettings.saveLanguage(selectLanActivity, appLanguage);
        }
        if (selectLanActivity.guideShown) {
            Analytics.INSTANCE.getClass();
            Analytics.logEvent(StringDecoder.decode("", ""));
        } else {
            Analytics.INSTANCE.getClass();
            Analytics.logEvent(StringDecoder.decode("", ""));
        }
        // A null appPreferences skips the flag write and leaves the rest unchanged.
        AppPreferences appPreferences = selectLanActivity.appPreferences;
        if (appPreferences != null) {
            // Sets the cached field and the stored boolean together, so in-process reads of the
            // cache agree with the stored value.
            appPreferences.resumeEnabledCache = Boolean.TRUE;
            PreferenceStore.putBoolean(appPreferences.prefs, AppPreferences.debugKey, true);
        }
        AdManager.start(HomeActivity.COMPANION, selectLanActivity, false, false, 14);
        // Finishing after the next screen starts takes this screen off the back stack, so Back
        // does not return to it.
        selectLanActivity.finish();
    }

    public final void showNativeAd() {
        SupportUtils.log(StringDecoder.decode("", ""));
        LinearLayout linearLayout = this.adContainer;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        AdIdProvider adIdProvider = AdIdProvider.INSTANCE;
        JSONObject jSONObject = RemoteConfig.INSTANCE.current().remoteJson;
        // optInt returns 0 for a missing key, so the ad is hidden when the key is absent or 0 and
        // shown when no remote JSON exists or the value is non-zero.
        if (!(jSONObject != null && jSONObject.optInt(RemoteConfig.interstitialEnabledKey) == 0)) {
            linearLayout.setVisibility(View.VISIBLE);
            AdFrequencyChecker.INSTANCE.getClass();
            StringDecoder.decode("", "");
            Logger logger = Logger.INSTANCE;
            String tag = StringDecoder.decode("", "");
            String message = "flutter adjustAd: " + CoroutineLauncher.isAdjustAd();
            logger.getClass();
            Logger.log(tag, message);
            int style;
            // Style 1 goes with the adjust-ad flag and 3 otherwise; the provider keeps the value,
            // and 3 selects the full ad view below.
            if (CoroutineLauncher.isAdjustAd()) {
                style = 1;
            } else {
                style = 3;
            }
            adIdProvider.layoutStyle = style;
            Context applicationContext = getApplicationContext();
            NativeAd nativeAd = adIdProvider.nativeAd;
            TranslateClient translateClient = AppUtils.sentinel;
            // The labeled block lets a failure while building the view skip attaching it and still
            // reach the shade step after the block.
            display: {
                // With no loaded ad, the listener gets false, and the message goes to the debug
                // log and to translateClient.primary if set.
                if (nativeAd == null) {
                    AdEventCallback adEventCallback = adIdProvider.listener;
                    if (adEventCallback != null) {
                        adEventCallback.onResult(false);
                    }
                    String str = adIdProvider.logTag().concat(": nativeAd is null");
                    Intrinsics.checkNotNullParameter(str, "msg");
                    if (CoroutineLauncher.debugMode) {
                        Log.e("ad_log", str);
                    }
                    if (applicationContext != null) {
                        Function2 function2 = (Function2) translateClient.primary;
                        if (function2 != null) {
                            function2.invoke(applicationContext, str);
                        }
                    }
                } else {
                    try {
                        // An adView built earlier is reused whatever the current layoutStyle, so a
                        // style change does not rebuild it.
                        if (adIdProvider.adView == null) {
                            adIdProvider.adView = adIdProvider.layoutStyle == 3
                                    ? adIdProvider.createFullAdView(this, nativeAd)
                                    : adIdProvider.createCompactAdView(this, nativeAd);
                        }
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        AdEventCallback adEventCallback = adIdProvider.listener;
                        if (adEventCallback != null) {
                            adEventCallback.onResult(false);
                        }
                        String str = adIdProvider.logTag() + ": show failed " + e3.getMessage();
                        Intrinsics.checkNotNullParameter(str, "msg");
                        if (CoroutineLauncher.debugMode) {
                            Log.e("ad_log", str);
                        }
                        if (applicationContext != null) {
                            Function2 function2 = (Function2) translateClient.primary;
                            if (function2 != null) {
                                function2.invoke(applicationContext, str);
                            }
                        }
                        break display;
                    }
                    if (adIdProvider.adView != null) {
                        try {
                            // Clearing this container and detaching the view from any previous
                            // parent is needed because Android rejects adding a view that already
                            // has a parent.
                            linearLayout.removeAllViews();
                            View view2 = adIdProvider.adView;
                            ViewGroup viewGroup = (ViewGroup) (view2 != null ? view2.getParent() : null);
                            if (viewGroup != null) {
                                viewGroup.removeAllViews();
                            }
                            linearLayout.addView(adIdProvider.adView);
                            View view3 = adIdProvider.adView;
                            if (view3 != null) {
                                view3.setVisibility(View.VISIBLE);
                            }
                            AdEventCallback adEventCallback = adIdProvider.listener;
                            if (adEventCallback != null) {
                                adEventCallback.onResult(true);
                            }
                            String str = adIdProvider.logTag().concat(": show success");
                            Intrinsics.checkNotNullParameter(str, "msg");
                            if (CoroutineLauncher.debugMode) {
                                Log.e("ad_log", str);
                            }
                            if (applicationContext != null) {
                                Function2 function2 = (Function2) translateClient.primary;
                                if (function2 != null) {
                                    function2.invoke(applicationContext, str);
                                }
                            }
                        } catch (Exception e2) {
                            AdEventCallback adEventCallback = adIdProvider.listener;
                            if (adEventCallback != null) {
                                adEventCallback.onResult(false);
                            }
                            String str = adIdProvider.logTag() + ": show failed " + e2.getMessage();
                            Intrinsics.checkNotNullParameter(str, "msg");
                            if (CoroutineLauncher.debugMode) {
                                Log.e("ad_log", str);
                            }
                            if (applicationContext != null) {
                                Function2 function2 = (Function2) translateClient.primary;
                                if (function2 != null) {
                                    function2.invoke(applicationContext, str);
                                }
                            }
                        }
                    } else {
                        // Reached when building returned null without throwing; it is logged and
                        // reported as a failure.
                        String str = adIdProvider.logTag().concat(": show failed view is null");
                        Intrinsics.checkNotNullParameter(str, "msg");
                        if (CoroutineLauncher.debugMode) {
                            Log.e("ad_log", str);
                        }
                        if (applicationContext != null) {
                            Function2 function2 = (Function2) translateClient.primary;
                            if (function2 != null) {
                                function2.invoke(applicationContext, str);
                            }
                        }
                        AdEventCallback adEventCallback = adIdProvider.listener;
                        if (adEventCallback != null) {
                            adEventCallback.onResult(false);
                        }
                    }
                }
            }
            // Sits outside the display block, so with style 3 the shade appears even when the ad
            // could not be shown.
            if (style == 3) {
                View shade = this.adShade;
                if (shade == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.show(shade);
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_select_lan;
    }

    @Override
    public final void initData() {
        super.initData();
        PrefsChannelApi.prefsProvider.getClass();
        StringDecoder.decode("", "");
        // The static reference points at this activity until onDestroy sets it back to null.
        PrefsChannelProvider.prefsApi = this;
        shouldShowGuide = PreferenceStore.getInstance(this).getBoolean(GUIDE_KEY, false);
        AdIdProvider adIdProvider = AdIdProvider.INSTANCE;
        String name = StringDecoder.decode("", "");
        ActivityActionTask callback = this.adCallback;
        Intrinsics.checkNotNullParameter(callback, name);
        // Stored statically, so ad events reach this activity's adCallback while it is registered.
        AdIdProvider.currentCallback = callback;
    }

    @Override
    public final void initView() {
        // Runs before the integrity check, so whatever ActivitySetup applies is in place even when
        // the check fails.
        ActivitySetup.apply(this);
        // Integrity check: compares a slice of the source string with the expected bytes and aborts on mismatch.
        try {
            String string = InstallGuard.read(this).substring(1982, 2013);
            Intrinsics.checkNotNullExpressionValue(string, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] bytes = string.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] bytes2 = "".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
            // Even milliseconds compare a random prefix byte by byte; odd ones require the whole
            // 1982..2013 slice to equal the expected bytes.
            if (System.currentTimeMillis() % 2 == 0L) {
                int limit = InstallGuard.random.nextInt(bytes.length / 2);
                int i2 = 0;
                int state;
                while (true) {
                    if (i2 > limit) {
                        // 134217728 equals 0x8000000, so the XOR below is zero only when every
                        // byte up to limit matched; the value 16 leads to fail.
                        state = 134217728;
                        break;
                    }
                    if (bytes[i2] != bytes2[i2]) {
                        state = 16;
                        break;
                    }
                    i2++;
                }
                if ((state ^ 0x8000000) != 0) {
                    InstallGuard.fail();
                    throw null;
                }
            } else if (!Arrays.equals(bytes2, bytes)) {
                InstallGuard.fail();
                throw null;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            InstallGuard.fail();
            throw null;
        }
        // A transparent status bar plus the full-screen layout flags lets the root draw under the
        // status bar; the padded gap view below keeps content clear of it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        ((ConstraintLayout) findViewById(R.id.root_view)).setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        ScreenSetup.apply(this);
        View findViewById = findViewById(R.id.space_status_bar_gap);
        Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode("", ""));
        this.statusBarGap = findViewById;
        // Top padding equal to the status bar height pushes the rest of the layout below the bar.
        findViewById.setPadding(0, StringDecoder.statusBarHeight(this), 0, 0);
        View findViewById2 = findViewById(R.id.ll_select_language_ad);
        Intrinsics.checkNotNullExpressionValue(findViewById2, StringDecoder.decode("", ""));
        this.adContainer = (LinearLayout) findViewById2;
        View findViewById3 = findViewById(R.id.ad_shade);
        Intrinsics.checkNotNullExpressionValue(findViewById3, StringDecoder.decode("", ""));
        this.adShade = findViewById3;
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rcv_language_list);
        // Unlike the other views, the list is null-checked, so a layout without it simply shows no
        // list.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        if (recyclerView != null) {
            recyclerView.setAdapter((SelectLanguageAdapter2) this.languageAdapter.getValue());
        }
        View findViewById4 = findViewById(R.id.iv_select_over);
        Intrinsics.checkNotNullExpressionValue(findViewById4, StringDecoder.decode("", ""));
        this.selectOverView = findViewById4;
        // The confirm button click goes to SelectLanLambda with selector 1.
        ClickHelper.setOnClick(findViewById4, new SelectLanLambda(this, 1));
        Analytics.INSTANCE.getClass();
        Analytics.logEvent(StringDecoder.decode("", ""));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The ad provider is released before the static prefsApi is cleared, so neither keeps a
        // reference to this destroyed activity.
        AdIdProvider.INSTANCE.destroy(this);
        PrefsChannelApi.prefsProvider.getClass();
        PrefsChannelProvider.prefsApi = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume: the guide is built once, but it is detached and attached again
        // each time.
        if (this.shouldShowGuide) {
            GuideSelectLanView guideSelectLanView = this.guideView;
            ViewGroup viewGroup = null;
            if (guideSelectLanView == null) {
                // Building the guide needs selectOverView from initView; if initView has not run,
                // an uninitialized-property exception is thrown.
                GuideSelectLanView guideSelectLanView2 = this.guideView = new GuideSelectLanView(this);
                View view = this.selectOverView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                guideSelectLanView2.setHighLight(view);
                // Logs the guide event only the first time guideShown changes to true.
                if (!this.guideShown) {
                    this.guideShown = true;
                    Analytics.INSTANCE.getClass();
                    Analytics.logEvent(StringDecoder.decode("", ""));
                }
                GuideSelectLanView guideSelectLanView3 = this.guideView;
                if (guideSelectLanView3 != null) {
                    guideSelectLanView3.setOnSelectLanClickListener(new GuideClickListener(this));
                }
            }
            GuideSelectLanView guideSelectLanView3 = this.guideView;
            if (guideSelectLanView3 != null) {
                try {
                    // The guide is removed from any current parent first, because adding a view
                    // that still has a parent throws.
                    ViewParent parent = guideSelectLanView3.getParent();
                    if (parent instanceof ViewGroup) {
                        viewGroup = (ViewGroup) parent;
                    }
                    if (viewGroup != null) {
                        viewGroup.removeView(guideSelectLanView3);
                    }
                    guideSelectLanView3.setVisibility(View.VISIBLE);
                    // The guide is attached full size to the activity's android.R.id.content frame
                    // so it covers the whole screen.
                    ViewGroup viewGroup2 = (FrameLayout) guideSelectLanView3.activity.findViewById(android.R.id.content);
                    if (viewGroup2 != null) {
                        viewGroup2.addView(guideSelectLanView3, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    }
                    guideSelectLanView3.setOnClickListener(new ToolbarClickListener(guideSelectLanView3, 10));
                } catch (Throwable th) {
                    AppUtils.logError(StringDecoder.decode("", ""), th);
                }
            }
        }
        try {
            // Any exception here is only printed and does not stop the resume.
            DebugSettings.companion.getClass();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
