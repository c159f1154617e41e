package languages;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import javax.inject.Provider;

import app.session.Language;

/**
 * The app's offline language models: which languages are downloaded (English always is, as with
 * the on-device translator), which are downloading and which wait in the queue. One instance for
 * the whole app ({@link #instance}, {@link #getInstance()}, {@code companion.getInstance()}).
 * States: {@link #STATE_NONE}, {@link #STATE_DOWNLOADED}, {@link #STATE_DOWNLOADING}.
 */
public final class LanguageList {
    /** Not on the device: -1, as the offline-language list (DownLanguageAdapter) reads it. */
    public static final int STATE_NONE = -1;
    public static final int STATE_DOWNLOADED = 1;
    public static final int STATE_DOWNLOADING = 2;

    private static volatile LanguageList single;

    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    public static final Provider<LanguageList> instance = LanguageList::getInstance;
    /** The on-device translator last built and its language pair (TranslateModelCoroutine). */
    public static final x1.TranslatorCache translatorCache = new x1.TranslatorCache();

    /** Downloaded languages, in the order they arrived. */
    public final ArrayList<Language> availableLanguages = new ArrayList<>();
    /** The same list, as the refresh from the downloaded translation models fills it (app.downloads.LanguageListHolder). */
    public final ArrayList<Language> languages = availableLanguages;
    /** Languages whose download runs. */
    public final LinkedHashSet<Language> downloading = new LinkedHashSet<>();
    /** Languages queued for download. */
    public final ArrayList<Language> pending = new ArrayList<>();
    /** What the language screens list: the downloaded languages after {@link #load()}. */
    public final ArrayList<Language> items = new ArrayList<>();

    public static LanguageList getInstance() {
        LanguageList list = single;
        if (list == null) {
            synchronized (LanguageList.class) {
                list = single;
                if (list == null) {
                    list = new LanguageList();
                    single = list;
                }
            }
        }
        return list;
    }

    private LanguageList() {
        availableLanguages.add(Language.DEFAULT);
    }

    /** Reloads the list of downloaded languages; a queued language starts downloading. */
    public synchronized void load() {
        if (!availableLanguages.contains(Language.DEFAULT)) {
            availableLanguages.add(0, Language.DEFAULT);
        }
        for (Language language : pending) {
            if (!availableLanguages.contains(language)) {
                downloading.add(language);
            }
        }
        pending.clear();
        items.clear();
        items.addAll(availableLanguages);
    }

    public synchronized int getStatus(Language language) {
        if (availableLanguages.contains(language)) {
            return STATE_DOWNLOADED;
        }
        if (downloading.contains(language) || pending.contains(language)) {
            return STATE_DOWNLOADING;
        }
        return STATE_NONE;
    }

    /** Records a finished download. */
    public synchronized void markDownloaded(Language language) {
        downloading.remove(language);
        pending.remove(language);
        if (!availableLanguages.contains(language)) {
            availableLanguages.add(language);
        }
        if (!items.contains(language)) {
            items.add(language);
        }
    }

    /** The language's model was removed from the device: it is no longer offline. */
    public synchronized void markRemoved(Language language) {
        availableLanguages.remove(language);
        items.remove(language);
        downloading.remove(language);
        pending.remove(language);
    }

    /** Records a failed or cancelled download. */
    public synchronized void markFailed(Language language) {
        downloading.remove(language);
        pending.remove(language);
    }

    /** Whether the language (by code) can be translated on the device: its model is downloaded. */
    public synchronized boolean isOfflineSupported(String code) {
        if (code == null) {
            return false;
        }
        for (Language language : availableLanguages) {
            if (language.code.equals(code)) {
                return true;
            }
        }
        return false;
    }

    public synchronized boolean isOfflineSupported(Language language) {
        return language != null && availableLanguages.contains(language);
    }

    /** The language's model state ({@link #STATE_NONE}, {@link #STATE_DOWNLOADED}, {@link #STATE_DOWNLOADING}), by which the lists order it. */
    public int priorityOf(Language language) {
        return getStatus(language);
    }

    /** Whether the language can be translated here (on the device: its model is downloaded). */
    public synchronized boolean isSupported(Language language) {
        return isOfflineSupported(language);
    }

    public static final class Companion {
        public LanguageList getInstance() {
            return LanguageList.getInstance();
        }
    }
}
