package app.translate2;

import java.util.List;

import app.session.Language;

import download.LanguageDownloadInfo;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

import ocr.local.LanguageState;

/**
 * The source and target languages of the translation screens: the current pair, the recent and
 * favourite languages, each language's download info, index and recognition group, and the flows of
 * {@link LanguageChangeEvent}s that tell when the source or the target changes.
 * <p>
 * Its implementers use four name sets for the same twelve members: StateController (onStateChanged,
 * getCurrentState...), the language dialog (applyLanguage, getSourceLanguage...), the text and voice
 * view models (setLanguage, swapLanguages...) and the home view model (saveLanguage, getSourceFlow...).
 * Each name is a default method that hands on to the next name of the same member, so an implementer
 * overrides one set and every name reaches it.
 */
public interface LanguageDataSource {

    // 1. Set the source (isSource) or target language.
    default void onStateChanged(boolean isSource, Language language, int flags) {
        applyLanguage(isSource, language, flags);
    }

    default void applyLanguage(boolean isSource, Language language, int flags) {
        setLanguage(isSource, language, flags);
    }

    default void setLanguage(boolean isSource, Language language, int flags) {
        saveLanguage(isSource, language, flags);
    }

    default void saveLanguage(boolean isSource, Language language, int flags) {
        onStateChanged(isSource, language, flags);
    }

    // 2. Set both languages at once (swap).
    default void onTransition(Language source, Language target, boolean swap) {
        applyLanguagePair(source, target, swap);
    }

    default void applyLanguagePair(Language source, Language target, boolean swap) {
        swapLanguages(source, target, swap);
    }

    default void swapLanguages(Language source, Language target, boolean swap) {
        updateLanguagePair(source, target, swap);
    }

    default void updateLanguagePair(Language source, Language target, boolean swap) {
        onTransition(source, target, swap);
    }

    // 3. The download info of a language.
    default LanguageDownloadInfo toStateInfo(Language language) {
        return findLanguageItem(language);
    }

    default LanguageDownloadInfo findLanguageItem(Language language) {
        return getDownloadInfo(language);
    }

    default LanguageDownloadInfo getDownloadInfo(Language language) {
        return toStateInfo(language);
    }

    // 4. The index (priority) of a language in the language list.
    default int getStatePriority(Language language) {
        return indexOfLanguage(language);
    }

    default int indexOfLanguage(Language language) {
        return getLanguageIndex(language);
    }

    default int getLanguageIndex(Language language) {
        return getStatePriority(language);
    }

    // 5. The flow of target-language changes.
    default SharedFlow getTargetStateFlow() {
        return getTranslatorConfig();
    }

    default SharedFlow getTranslatorConfig() {
        return getDownloadFlow();
    }

    default SharedFlow getDownloadFlow() {
        return getTargetFlow();
    }

    default SharedFlow getTargetFlow() {
        return getTargetStateFlow();
    }

    // 6. The recently used languages.
    default List getRecentStates() {
        return getRecentLanguages();
    }

    default List getRecentLanguages() {
        return getLanguages();
    }

    default List getLanguages() {
        return getRecentStates();
    }

    // 7. The recognition group of a language.
    default LanguageState mapStateToCategory(Language language) {
        return getLanguageState(language);
    }

    default LanguageState getLanguageState(Language language) {
        return mapStateToCategory(language);
    }

    // 8. The source language.
    default Language getCurrentState() {
        return getSourceLanguage();
    }

    default Language getSourceLanguage() {
        return getCurrentLanguage();
    }

    default Language getCurrentLanguage() {
        return getCurrentState();
    }

    default Language sourceLanguage() {
        return getSourceLanguage();
    }

    // 9. The favourite languages.
    default List getHistory() {
        return getFavoriteLanguages();
    }

    default List getFavoriteLanguages() {
        return getLanguageList();
    }

    default List getLanguageList() {
        return getHistory();
    }

    // 10. The target language.
    default Language getLastState() {
        return getTargetLanguage();
    }

    default Language getTargetLanguage() {
        return getDefaultLanguage();
    }

    default Language getDefaultLanguage() {
        return getLastState();
    }

    default Language targetLanguage() {
        return getTargetLanguage();
    }

    // 11. The flow of source-language changes.
    default SharedFlow getSourceStateFlow() {
        return getLanguageConfig();
    }

    default SharedFlow getLanguageConfig() {
        return getLanguageFlow();
    }

    default SharedFlow getLanguageFlow() {
        return getSourceFlow();
    }

    default SharedFlow getSourceFlow() {
        return getSourceStateFlow();
    }

    // 12. Record a language the user picked (its use is counted and its model registered).
    default void reportState(Language language) {
        saveLanguage(language);
    }

    default void saveLanguage(Language language) {
        selectLanguage(language);
    }

    default void selectLanguage(Language language) {
        removeLanguage(language);
    }

    default void removeLanguage(Language language) {
        reportState(language);
    }

    /** The source language's changes, as {@link LanguageChangeEvent}s. */
    default Flow getSourceLanguageFlow() {
        return getSourceStateFlow();
    }

    /** The target language's changes, as {@link LanguageChangeEvent}s. */
    default Flow getTargetLanguageFlow() {
        return getTargetStateFlow();
    }
}
