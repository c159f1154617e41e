/*
 * Holds the app's remote settings as strings, plus a parsed ad-config JSON, and pushes them into
 * the ad loaders. applyConfig is the one place they change: it reads each value through
 * ViewUtils.getString with a default, parses the ad config when its text changes, then sets the
 * enabled switch of the interstitial, app open and gate loaders and the shared ad interval, and
 * logs the result. initRemoteConfig, loadRemoteConfig and refresh all just call it. Other code
 * gets an instance through configLogger.getInstance(), directly or via the companion helpers.
 */
package app.remoteconfig;

import android.content.Context;

import ad.gate.AdGateManager;
import ad.gate.AppOpenAdLoader;
import ad.gate.InterstitialAdManager;

import app.debug.ui.DebugSettings;

import app.misc.AppUtils;

import app.support.SupportUtils;

import ad.loader.AdLoaderBase;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import ads.AdManager;


import org.json.JSONObject;
import ui.ViewUtils;

public final class RemoteConfig {

    public static volatile RemoteConfig instance;

    public static final String adConfigDefaultKey;
    public static final String adConfigKey;
    public static final String adConfigLoadingKey;

    public static final String adEnabledKey;

    public static final String bannerEnabledKey;

    public static final String disabledKey;

    public static final String fullAdIntervalDefaultKey;

    public static final String fullAdIntervalKey;

    public static final String defaultLoadingTime;

    public static final String floatEntryKey;

    public static final AdManager configLogger;
    public static final String interstitialEnabledKey;
    public static final String openAdLoadingKey;
    public static final String showRateDefault;

    public static final String showRateDefaultValue;
    public static final String showRateKey;
    /**
     * Parsed ad config; it stays null until applyConfig first parses one successfully, and the
     * switch checks below treat null as everything on.
     */
    public JSONObject remoteJson;

    public String showRate = StringDecoder.decode("", "");

    public String floatEntry = StringDecoder.decode("", "");

    public String fullAdInterval = StringDecoder.decode("", "");

    public String openAdLoadingTime = StringDecoder.decode("", "");

    /**
     * Raw ad-config text; applyConfig compares new text against it to decide whether to parse
     * again.
     */
    public String adConfig = StringDecoder.decode("", "");

    public final long getOpenAdLoadingTime() {
        try {
            // An empty string uses defaultLoadingTime; text that does not parse, such as abc, is
            // logged and gives 2.
            return Long.parseLong(openAdLoadingTime.length() != 0 ? openAdLoadingTime : RemoteConfig.defaultLoadingTime);
        } catch (Throwable th) {
            AppUtils.logError(StringDecoder.decode("", ""), th);
            return 2;
        }
    }

    public final boolean isShowRateEnabled() {
        // True when showRate differs from showRateDefault; applyConfig also uses that same value
        // as floatEntry's default.
        return Intrinsics.areEqual(showRate, RemoteConfig.showRateDefault) ^ true;
    }

    /** Whether the ad config lets ads show (the same switch as {@link #isRemoteEnabled()}). */
    public final boolean isAdEnabled() {
        return isRemoteEnabled();
    }

    public final boolean isRemoteEnabled() {
        JSONObject json = remoteJson;
        // Off only when the JSON is present and optInt gives 0; optInt also gives 0 for a missing
        // or non-numeric entry. So null JSON gives true, a JSON without the key gives false, and
        // the key set to 1 gives true.
        return !(json != null && json.optInt(RemoteConfig.disabledKey) == 0);
    }

    public final void applyConfig(Context context) {
        String value;
        value = ViewUtils.getString(showRateKey, showRateDefaultValue);
        showRate = value;

        value = ViewUtils.getString(fullAdIntervalKey, fullAdIntervalDefaultKey);
        fullAdInterval = value;

        value = ViewUtils.getString(floatEntryKey, showRateDefault);
        floatEntry = value;

        value = ViewUtils.getString(openAdLoadingKey, defaultLoadingTime);
        openAdLoadingTime = value;

        String adConfigValue = ViewUtils.getString(adConfigLoadingKey, adConfigDefaultKey);
        try {
            DebugSettings.companion.ensureInitialized(context);
            // adConfig takes the new text before the parse, so text that fails to parse is logged
            // and, being equal to adConfig on later calls, is not tried again in this branch,
            // while any earlier remoteJson stays.
            if (adConfigValue.length() > 0 && !Intrinsics.areEqual(adConfigValue, adConfig)) {
                adConfig = adConfigValue;
                this.remoteJson = new JSONObject(adConfig);
            }
            // On a first run with unchanged text, the current adConfig is parsed; if that fails,
            // remoteJson stays null and the checks below read ads as on.
            if (remoteJson == null) {
                remoteJson = new JSONObject(adConfig);
            }
        } catch (Throwable th) {
            AppUtils.logError(StringDecoder.decode("", ""), th);
        }

        // These switches read remoteJson, so they must follow the parse; each uses its own key
        // with the same rule as isRemoteEnabled.
        InterstitialAdManager.companion.getInstance(context).enabled = isRemoteEnabled();
        AdLoaderBase appOpenLoader = AppOpenAdLoader.lock.getInstance(context);
        JSONObject appOpenJson = remoteJson;
        appOpenLoader.enabled = !(appOpenJson != null && appOpenJson.optInt(RemoteConfig.adEnabledKey) == 0);
        AdLoaderBase gateLoader = AdGateManager.companion.getInstance(context);
        JSONObject gateJson = remoteJson;
        gateLoader.enabled = !(gateJson != null && gateJson.optInt(RemoteConfig.bannerEnabledKey) == 0);
        StringDecoder.decode("", "");
        long interval;
        try {
            DebugSettings.companion.ensureInitialized(context);
            // Empty or unparseable text gives 10000; AdLoaderBase.elapsedMillis is static, so the
            // value applies to every loader that reads it.
            if (fullAdInterval.length() != 0) {
                interval = Long.parseLong(fullAdInterval);
            } else {
                interval = 10000;
            }
        } catch (Exception e) {
            AppUtils.logError(StringDecoder.decode("", ""), e);
            interval = 10000;
        }
        AdLoaderBase.elapsedMillis = interval;
        AdManager debugSettings = DebugSettings.companion;
        debugSettings.ensureInitialized(context);
        // The summary text goes only to SupportUtils.logBeta; nothing in it feeds back into the
        // settings.
        StringBuffer buffer = new StringBuffer("\n");
        debugSettings.ensureInitialized(context);
        String log = buffer.append("#FirebaseConfig: ".concat(StringDecoder.decode("", ""))).append("\n")
                .append("show_rate = " + showRate).append("\n")
                .append("float_entry = " + floatEntry).append("\n")
                .append("full_ad_interval = " + fullAdInterval).append("\n")
                .append("ad_config = " + adConfig).append("\n")
                .append("open_ad_loading_time = " + openAdLoadingTime).append("\n\n").toString();
        SupportUtils.logBeta(log);
    }

    static {
        showRateKey = StringDecoder.decode("", "");
        adConfigLoadingKey = StringDecoder.decode("", "");
        fullAdIntervalKey = StringDecoder.decode("", "");
        floatEntryKey = StringDecoder.decode("", "");
        openAdLoadingKey = StringDecoder.decode("", "");
        adConfigKey = StringDecoder.decode("", "");
        disabledKey = StringDecoder.decode("", "");
        adEnabledKey = StringDecoder.decode("", "");
        interstitialEnabledKey = StringDecoder.decode("", "");
        bannerEnabledKey = StringDecoder.decode("", "");
        fullAdIntervalDefaultKey = StringDecoder.decode("", "");
        adConfigDefaultKey = StringDecoder.decode("", "");
        showRateDefault = StringDecoder.decode("", "");
        showRateDefaultValue = StringDecoder.decode("", "");
        defaultLoadingTime = StringDecoder.decode("", "");
        // companion is the same object as configLogger, and APP_OPEN_KEY is the same string as
        // bannerEnabledKey, the key that sets the AdGateManager loader's switch.
        configLogger = new AdManager(19, 0);
        companion = configLogger;
        APP_OPEN_KEY = bannerEnabledKey;
    }

    /** The remote config's companion (the one RemoteConfig: companion.getInstance()). */
    public static final AdManager companion;

    /** The key of the app open ad switch in the ad config. */
    public static final String APP_OPEN_KEY;

    /** The companion's functions under the names the ad loaders call. */
    public static final Companion INSTANCE = new Companion();

    /**
     * All its methods go through configLogger.getInstance(); getConfigHolder wraps that instance's
     * current JSON.
     */
    public static final class Companion {
        public RemoteConfig current() {
            return configLogger.getInstance();
        }

        public ConfigHolder getConfigHolder() {
            return current().getConfig();
        }

        /** The app's one RemoteConfig (the result screen's language collectors read it so). */
        public static RemoteConfig getInstance() {
            return configLogger.getInstance();
        }
    }

    /** The ad config as last applied: its JSON (null before the first apply) and whether ads are on. */
    public static final class ConfigHolder {
        /**
         * The JSON reference taken when getConfig ran; a later applyConfig that replaces
         * remoteJson does not change it.
         */
        public final JSONObject json;

        public ConfigHolder(JSONObject json) {
            this.json = json;
        }

        public boolean isEnabled() {
            // Same rule as isRemoteEnabled, applied to the held JSON.
            return !(json != null && json.optInt(RemoteConfig.disabledKey) == 0);
        }
    }

    /**
     * Each call makes a new holder, so holders taken at different times can disagree.
     */
    public final ConfigHolder getConfig() {
        return new ConfigHolder(remoteJson);
    }

    /** Seconds the app open loading screen waits for its ad. */
    public final long getLoadingTimeout() {
        return getOpenAdLoadingTime();
    }

    /** Loads the config at app start (the fetched values, else the defaults) and applies it. */
    public final void initRemoteConfig(Context context) {
        applyConfig(context);
    }

    public final void loadRemoteConfig(Context context) {
        applyConfig(context);
    }

    /** Reads the config again (the debug screen's refresh). */
    public final void refresh(Context context) {
        applyConfig(context);
    }

    /** The app's one RemoteConfig, made on first use. */
    public static RemoteConfig getInstance() {
        return configLogger.getInstance();
    }

    /** The ad config fetched last, as JSON text; empty until the first fetch. */
    public final String getConfigData() {
        return adConfig == null ? "" : adConfig;
    }

    /** Whether the settings offer the rate entry (the same switch as the rate prompt). */
    public final boolean isRateEnabled() {
        return isShowRateEnabled();
    }
}
