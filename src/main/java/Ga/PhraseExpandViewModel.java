package Ga;

import android.content.Context;
import android.content.SharedPreferences;

import app.session.Language;
import app.session.LanguageParser;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The chosen source and target languages, kept in the app's preferences: index 0 sets the source,
 * 1 the target; choosing on one side the language of the other side swaps the pair.
 */
public final class PhraseExpandViewModel implements LanguageSource {
    private static final String PREFS = "language_pair";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_TARGET = "target";

    private final SharedPreferences prefs;
    private final MutableStateFlow<Language> source;
    private final MutableStateFlow<Language> target;
    /** The last change: whether the screen should animate it, and where it came from. */
    public boolean lastAnimate;
    public ChangeSource lastChange = ChangeSource.RESTORE;

    public PhraseExpandViewModel(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        source = StateFlowKt.MutableStateFlow(read(KEY_SOURCE, Language.AUTO));
        target = StateFlowKt.MutableStateFlow(read(KEY_TARGET, Language.DEFAULT));
    }

    private Language read(String key, Language fallback) {
        String code = prefs.getString(key, null);
        Language parsed = code == null ? null : LanguageParser.parse(code);
        return parsed != null ? parsed : fallback;
    }

    @Override
    public Language sourceLanguage() {
        return source.getValue();
    }

    @Override
    public Language targetLanguage() {
        return target.getValue();
    }

    public StateFlow<Language> sourceFlow() {
        return source;
    }

    public StateFlow<Language> targetFlow() {
        return target;
    }

    /** The stored pair itself (read as {@code store} by the phrase screen). */
    public LanguageSource getStore() {
        return this;
    }

    /** Emits the source or target language whenever either changes (read as {@code languageFlow}). */
    public kotlinx.coroutines.flow.Flow<Language> getLanguageFlow() {
        return kotlinx.coroutines.flow.FlowKt.merge(source, target);
    }

    public void setLanguage(boolean animate, Language language, int index, ChangeSource changeFrom) {
        if (language == null) {
            return;
        }
        lastAnimate = animate;
        lastChange = changeFrom;
        Language oldSource = source.getValue();
        Language oldTarget = target.getValue();
        if (index == 0) {
            if (language == oldTarget && oldSource != Language.AUTO) {
                target.setValue(oldSource);
            }
            source.setValue(language);
        } else {
            if (language == oldSource) {
                source.setValue(oldTarget);
            }
            target.setValue(language);
        }
        prefs.edit()
                .putString(KEY_SOURCE, source.getValue().code)
                .putString(KEY_TARGET, target.getValue().code)
                .apply();
    }
}
