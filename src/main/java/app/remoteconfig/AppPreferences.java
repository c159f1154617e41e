/*
 * Reads app settings from a PreferenceStore and caches each one in a field the first time it is
 * asked for. A null Boolean or a -1 long means the value has not been read yet; the getters fill
 * the field from the store and return it, and setReviewEnabled writes to both the cache and the
 * store. The constructor settles the tracked version code at once and stores it if none is saved.
 * Language lists and single languages are parsed from stored strings through LanguageParser, with
 * fixed Language values used when parsing yields nothing.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import strings.StringDecoder;

import app.misc.AppUtils;

import prefs.PreferenceStore;

import app.session.Language;

import app.session.LanguageParser;

public final class AppPreferences {
    /**
     * Store keys, decoded once at class load; each getter below reads under one of them.
     */
    public static final String appLanguageKey = StringDecoder.decode("", "");
    public static final String debugKey = StringDecoder.decode("", "");
    public static final String extraItemsKey = StringDecoder.decode("", "");
    public static final String firstInstallKey = StringDecoder.decode("", "");
    public static final String itemsKey = StringDecoder.decode("", "");
    public static final String lastUpdateKey = StringDecoder.decode("", "");
    public static final String localeKey = StringDecoder.decode("", "");
    public static final String notifyFlagKey = StringDecoder.decode("", "");
    public static final String promptFlagKey = StringDecoder.decode("", "");
    public static final String rateFlagKey = StringDecoder.decode("", "");
    public static final String reviewFlagKey = StringDecoder.decode("", "");
    public static final String sessionCountKey = StringDecoder.decode("", "");
    public static final String timestampKey = StringDecoder.decode("", "");
    public static final String versionKey = StringDecoder.decode("", "");

    public static final String tagKey;
    /**
     * Parsed lists, null until getItems or getExtraItems first runs; after that, the store is not
     * read again for them here.
     */
    public ArrayList cachedExtraItems;
    public ArrayList cachedItems;
    /**
     * Languages are cached only after a successful parse; a fallback result is returned without
     * caching, so the next call tries the store again.
     */
    public Language cachedAppLanguage;
    public Language cachedLocaleLanguage;
    public final Context context;
    public long firstInstallTime;
    /**
     * First-install time read in the constructor, 0 when none is stored; it is -1 only before that
     * read.
     */
    public long installTimestamp;
    public final PreferenceStore prefs;
    public Language pendingLanguage;
    public long cachedTimestamp;

    /**
     * Version code; -1 means unknown, and the constructor replaces it with the stored or freshly
     * derived value.
     */
    public long versionCode;
    /**
     * Flag caches: null means the store has not been read yet; once set, the getters return the
     * cached value without reading again.
     */
    public Boolean backEnabledCache;
    public Boolean notifyEnabledCache;
    public Boolean promptEnabledCache;
    public Boolean rateEnabledCache;
    public Boolean resumeEnabledCache;
    public Boolean reviewEnabledCache;

    static {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        tagKey = StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    public AppPreferences(Context context, PreferenceStore preferenceStore) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.context = context;
        this.prefs = preferenceStore;
        // prefs, store and preferences all hold this same store object, so a write through one is
        // seen through the others.
        this.store = preferenceStore;
        this.preferences = preferenceStore;
        this.versionCode = -1;
        new HashMap();
        this.firstInstallTime = -1L;
        this.installTimestamp = -1L;
        this.cachedTimestamp = -1L;
        long cachedTimestamp2 = -1;
        // versionCode was just set to -1, so this always reads the stored version, with -1 as the
        // default when none is saved.
        if (this.versionCode == cachedTimestamp2) {
            this.versionCode = preferenceStore.getLong(cachedTimestamp2, versionKey);
        }
        // Nothing is stored, so the version is derived. A positive stored first-install time, say
        // 5, gives version 1; a time of 0 reads the installed package's versionCode instead. The
        // result is stored so that later constructions take the first branch.
        if (this.versionCode == cachedTimestamp2) {
            if (this.installTimestamp == cachedTimestamp2) {
                this.installTimestamp = preferenceStore.getLong(0, firstInstallKey);
            }
            long installTime = installTimestamp;
            long currentVersion;
            if (installTime > 0) {
                currentVersion = 1;
            } else {
                try {
                    currentVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    // NameNotFoundException is checked; sneakyThrow rethrows it unchanged without
                    // a throws clause, so construction fails with it.
                    throw sneakyThrow(e);
                }
            }
            this.versionCode = currentVersion;
            PreferenceStore.putLong(preferenceStore, versionKey, currentVersion);
        }
    }

    public final boolean isPromptEnabled() {
        if (this.promptEnabledCache == null) {
            this.promptEnabledCache = this.prefs.getBoolean(promptFlagKey, false);
        }
        return Intrinsics.areEqual(this.promptEnabledCache, Boolean.TRUE);
    }

    public final boolean isReviewEnabled() {
        if (this.reviewEnabledCache == null) {
            this.reviewEnabledCache = this.prefs.getBoolean(reviewFlagKey, false);
        }
        return Intrinsics.areEqual(this.reviewEnabledCache, Boolean.TRUE);
    }

    public final boolean isNotifyEnabled() {
        if (this.notifyEnabledCache == null) {
            this.notifyEnabledCache = this.prefs.getBoolean(notifyFlagKey, false);
        }
        return Intrinsics.areEqual(this.notifyEnabledCache, Boolean.TRUE);
    }

    public final List getItems(int count) {
        List result;
        Language language;
        String str = "";
        // Parsed once: the stored string is split on a decoded separator, and empty pieces and
        // pieces LanguageParser rejects are dropped. For stored pieces A, an empty one, B and C,
        // where all parse, the cache holds A, B and C.
        if (this.cachedItems == null) {
            this.cachedItems = new ArrayList();
            String stored = PreferenceStore.getString(this.prefs, itemsKey);
            if (!(stored.length() == 0 ? true : false)) {
                for (String item : StringsKt.split(stored, new String[]{StringDecoder.decode(str, str)}, false, 0)) {
                    if (!(item.length() == 0 ? true : false) && (language = LanguageParser.parse(item)) != null) {
                        ArrayList arrayList = this.cachedItems;
                        if (arrayList != null) {
                            arrayList.add(language);
                        }
                    }
                }
            }
        }
        ArrayList arrayList2 = this.cachedItems;
        // take returns at most count items from the front: a count of 2 gives A and B, a count
        // above the size gives all of them, and a negative count makes take throw
        // IllegalArgumentException.
        result = CollectionsKt.take(arrayList2, count);
        return result;
    }

    public final List getExtraItems(int count) {
        List result;
        Language language;
        String str = "";
        // Same parse as getItems, over the extra-items key and its own cache.
        if (this.cachedExtraItems == null) {
            this.cachedExtraItems = new ArrayList();
            String stored = PreferenceStore.getString(this.prefs, extraItemsKey);
            if (!(stored.length() == 0 ? true : false)) {
                for (String item : StringsKt.split(stored, new String[]{StringDecoder.decode(str, str)}, false, 0)) {
                    if (!(item.length() == 0 ? true : false) && (language = LanguageParser.parse(item)) != null) {
                        ArrayList arrayList = this.cachedExtraItems;
                        if (arrayList != null) {
                            arrayList.add(language);
                        }
                    }
                }
            }
        }
        ArrayList arrayList2 = this.cachedExtraItems;
        result = CollectionsKt.take(arrayList2, count);
        return result;
    }

    public final long getTimestamp() {
        // -1 marks the value as unread, and a missing stored value reads as 0. If -1 itself were
        // stored, every call would read the store again.
        if (this.cachedTimestamp == -1) {
            this.cachedTimestamp = this.prefs.getLong(0, timestampKey);
        }
        return this.cachedTimestamp;
    }

    public final Language getAppLanguage() {
        boolean empty;
        Language language2 = this.cachedAppLanguage;
        if (language2 != null) {
            return language2;
        }
        String code = PreferenceStore.getString(this.prefs, appLanguageKey);
        if (code.length() == 0) {
            empty = true;
        } else {
            empty = false;
        }
        // With nothing saved, the app language is parsed from Language.DEFAULT's code, so on a
        // good parse that becomes the cached value.
        if (empty) {
            code = Language.DEFAULT.code;
        }
        try {
            Language parsed = LanguageParser.parse(code);
            if (parsed != null) {
                this.cachedAppLanguage = parsed;
                return parsed;
            }
        } catch (Throwable th) {
            AppUtils.logError(StringDecoder.decode("", ""), th);
        }
        return Language.FALLBACK;
    }

    public final Language getLocaleLanguage() {
        boolean empty;
        Language parsed;
        Language language = this.cachedLocaleLanguage;
        if (language != null) {
            return language;
        }
        String code = PreferenceStore.getString(this.prefs, localeKey);
        if (code.length() == 0) {
            empty = true;
        } else {
            empty = false;
        }
        // With nothing saved, the code starts from the device's language, except that a device
        // language equal to Language.DEFAULT's code is replaced by Language.ALTERNATE's code
        // before parsing.
        if (empty) {
            code = Locale.getDefault().getLanguage();
            if (Intrinsics.areEqual(code, Language.DEFAULT.code)) {
                code = Language.ALTERNATE.code;
            }
        }
        try {
            parsed = LanguageParser.parse(code);

            if (parsed != null) {
                this.cachedLocaleLanguage = parsed;
                return parsed;
            }
        } catch (Throwable th) {
            AppUtils.logError(StringDecoder.decode("", ""), th);
        }
        // Reached when parsing yields null or throws; unlike getAppLanguage, this falls back to
        // Language.DEFAULT, not FALLBACK.
        return Language.DEFAULT;
    }

    public final boolean isRateEnabled() {
        if (this.rateEnabledCache == null) {
            this.rateEnabledCache = this.prefs.getBoolean(rateFlagKey, false);
        }
        return Intrinsics.areEqual(this.rateEnabledCache, Boolean.TRUE);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /** Key of the flag that the result screen's text-change guide has been shown. */
    public static final String KEY_TEXT_CHANGE_GUIDE = "text_change_guide_shown";
    /** Key of the number of times the user has left the result screen. */
    public static final String KEY_EXIT_COUNT = "exit_count";

    /** The preference store, under the name the result screen uses. */
    public final PreferenceStore store;
    /** The text-change guide flag as last read or written; null until then. */
    public Boolean textChangeGuideShown;
    /** The exit count as last read or written; -1 until then. */
    public long cachedExitCount = -1L;

    /** The stored exit count (0 when none), cached after the first read. */
    public final long readExitCount() {
        // Any negative cache counts as unread, and a missing store value reads as 0.
        if (this.cachedExitCount < 0) {
            this.cachedExitCount = this.prefs.getLong(0L, KEY_EXIT_COUNT);
        }
        return this.cachedExitCount;
    }

    /** The time of the first start is counted under this key. */
    public static final String KEY_FIRST_INSTALL_TIME = firstInstallKey;
    /** Key of the flag that the text translation screen has been opened once. */
    public static final String KEY_TEXT_SCREEN_OPENED = "text_screen_opened";

    /** The preference store, under the name the text screen uses. */
    public final PreferenceStore preferences;
    /** The text-screen flag as last read or written; null until then. */
    public Boolean textScreenOpened;

    /** Whether the text translation screen has been opened before (read once, then cached). */
    public final boolean isTextScreenOpened() {
        if (this.textScreenOpened == null) {
            // Read through prefs, the same store object as preferences.
            this.textScreenOpened = this.prefs.getBoolean(KEY_TEXT_SCREEN_OPENED, false);
        }
        return Intrinsics.areEqual(this.textScreenOpened, Boolean.TRUE);
    }

    /** The review flag, under the property name the review prompt uses. */
    public final boolean getReviewEnabled() {
        return isReviewEnabled();
    }

    public final void setReviewEnabled(boolean enabled) {
        // The cache is updated along with the store, so isReviewEnabled and getReviewEnabled
        // return the new value without reading the store.
        this.reviewEnabledCache = enabled;
        PreferenceStore.putBoolean(this.prefs, reviewFlagKey, enabled);
    }

    /** The language offline translations go into: the saved locale language. */
    public final Language getTargetLanguage() {
        return getLocaleLanguage();
    }
}
