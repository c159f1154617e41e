/*
 * Gives the text translation screen one object that serves both the language-selection contract
 * and the translation contract by forwarding each interface call to the matching injected
 * delegate. Language lists, the chosen source and target, download information and the two shared
 * flows come from the LanguageDataSource. Translation, the suspending lookups and the pair check
 * go to the TranslateService. The screen-facing methods at the end hold no logic of their own and
 * call these forwarding methods, so any change in a delegate's behaviour shows through them
 * unchanged. The class itself keeps no state beyond the two delegates fixed at construction.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels;

import base.BaseViewModel;

import android.content.Context;

import kotlinx.coroutines.flow.SharedFlow;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.remoteconfig.AppPreferences;

import ocr.local.LanguageState;

import app.translate2.LanguageDataSource;
import app.translate2.TranslateCallback;
import app.translate2.TranslateService;

import app.ocr.ViewModelResumeContinuation;

import languages.LanguageList;

import app.session.Language;

import download.LanguageDownloadInfo;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class TextTranslateViewModel extends BaseViewModel implements LanguageDataSource, TranslateService {
    /**
     * Receives every LanguageDataSource call; assigned once in the constructor and never replaced.
     */
    public final LanguageDataSource primaryDelegate;
    /**
     * Receives every TranslateService call, including the suspending ones that return through a
     * continuation.
     */
    public final TranslateService secondaryDelegate;

    /**
     * The superclass is built first. Each of the four arguments is then checked by the Kotlin
     * intrinsic, which throws on null, and the delegates are stored only after all checks pass.
     */
    public TextTranslateViewModel(AppPreferences appPreferences, LanguageList languageList, LanguageDataSource languageDataSource, TranslateService translateService) {
        super(appPreferences, languageList);
        Intrinsics.checkParameterIsNotNull(appPreferences, StringDecoder.decode("", ""));
        Intrinsics.checkParameterIsNotNull(languageList, StringDecoder.decode("", ""));
        Intrinsics.checkParameterIsNotNull(languageDataSource, StringDecoder.decode("", ""));
        Intrinsics.checkParameterIsNotNull(translateService, StringDecoder.decode("", ""));
        this.primaryDelegate = languageDataSource;
        this.secondaryDelegate = translateService;
    }

    /**
     * Hands back the delegate's own flow object, so collectors subscribe straight to its
     * emissions; getOutputFlow and getTranslationEvents return this same object.
     */
    @Override
    public final SharedFlow getLanguageFlow() {
        return this.primaryDelegate.getLanguageFlow();
    }

    @Override
    public final Language getSourceLanguage() {
        return this.primaryDelegate.getSourceLanguage();
    }

    @Override
    public final Language getTargetLanguage() {
        return this.primaryDelegate.getTargetLanguage();
    }

    /**
     * Only the language is null-checked; the boolean and the index are passed through as given,
     * and their meaning is left to the delegate.
     */
    @Override
    public final void setLanguage(boolean isSource, Language language, int index) {
        Intrinsics.checkParameterIsNotNull(language, StringDecoder.decode("", ""));
        this.primaryDelegate.setLanguage(isSource, language, index);
    }

    @Override
    public final LanguageState getLanguageState(Language language) {
        Intrinsics.checkParameterIsNotNull(language, StringDecoder.decode("", ""));
        return this.primaryDelegate.getLanguageState(language);
    }

    @Override
    public final int getLanguageIndex(Language language) {
        Intrinsics.checkParameterIsNotNull(language, StringDecoder.decode("", ""));
        return this.primaryDelegate.getLanguageIndex(language);
    }

    @Override
    public final LanguageDownloadInfo getDownloadInfo(Language language) {
        Intrinsics.checkParameterIsNotNull(language, StringDecoder.decode("", ""));
        return this.primaryDelegate.getDownloadInfo(language);
    }

    /**
     * This is the same flow object that getErrorFlow and getFinishEvents expose.
     */
    @Override
    public final SharedFlow getDownloadFlow() {
        return this.primaryDelegate.getDownloadFlow();
    }

    @Override
    public final void selectLanguage(Language language) {
        Intrinsics.checkParameterIsNotNull(language, StringDecoder.decode("", ""));
        this.primaryDelegate.selectLanguage(language);
    }

    /**
     * Both languages must be non-null; the boolean is forwarded untouched.
     */
    @Override
    public final void swapLanguages(Language sourceLanguage, Language targetLanguage, boolean flag) {
        Intrinsics.checkParameterIsNotNull(sourceLanguage, StringDecoder.decode("", ""));
        Intrinsics.checkParameterIsNotNull(targetLanguage, StringDecoder.decode("", ""));
        this.primaryDelegate.swapLanguages(sourceLanguage, targetLanguage, flag);
    }

    /**
     * Only the context is null-checked here; the text list and the callback reach the delegate
     * unchecked.
     */
    @Override
    public final void translateInBackground(Context context, List texts, TranslateCallback translateCallback) {
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.secondaryDelegate.translateInBackground(context, texts, translateCallback);
    }

    @Override
    public final void translateWithCallback(Context context, List texts, TranslateCallback translateCallback) {
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.secondaryDelegate.translateWithCallback(context, texts, translateCallback);
    }

    /**
     * Suspending forward: the delegate either returns a value or the coroutine suspension marker
     * and resumes the continuation later, so its return value must go back to the caller
     * unchanged.
     */
    @Override
    public final Object fetchLanguageList(String languageCode, Continuation continuation) {
        return this.secondaryDelegate.fetchLanguageList(languageCode, continuation);
    }

    @Override
    public final Object translateText(Context context, String targetCode, List texts, Continuation continuation) {
        return this.secondaryDelegate.translateText(context, targetCode, texts, continuation);
    }

    /**
     * Unlike the other suspending forwards, this one takes a concrete ArrayList and the app's own
     * continuation type, as the interface signature requires.
     */
    @Override
    public final Object requestTranslation(String sourceCode, String targetCode, ArrayList texts, ViewModelResumeContinuation continuation) {
        return this.secondaryDelegate.requestTranslation(sourceCode, targetCode, texts, continuation);
    }

    /**
     * All three arguments are null-checked before the delegate decides whether the pair is
     * supported.
     */
    @Override
    public final boolean canTranslate(Context context, Language sourceLanguage, Language targetLanguage) {
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode("", ""));
        Intrinsics.checkParameterIsNotNull(sourceLanguage, StringDecoder.decode("", ""));
        Intrinsics.checkParameterIsNotNull(targetLanguage, StringDecoder.decode("", ""));
        return this.secondaryDelegate.canTranslate(context, sourceLanguage, targetLanguage);
    }

    @Override
    public final List getFavoriteLanguages() {
        return this.primaryDelegate.getFavoriteLanguages();
    }

    @Override
    public final List getLanguages() {
        return this.primaryDelegate.getLanguages();
    }

    /** The source-language changes (LanguageChangeEvent), which the text input screen follows. */
    public final SharedFlow getOutputFlow() {
        // Returns the delegate's language flow, the same object getLanguageFlow returns.
        return this.primaryDelegate.getLanguageFlow();
    }

    /** The target-language changes (LanguageChangeEvent). */
    public final SharedFlow getErrorFlow() {
        // Returns the delegate's download flow, the same object getDownloadFlow returns.
        return this.primaryDelegate.getDownloadFlow();
    }

    /** Translates the texts and answers the screen's callback. */
    public final void translate(Context context, List<String> texts, app.ui.callbacks.TextTranslateCallback callback) {
        // Goes through the overridden translateWithCallback, so its context null check applies;
        // the screen callback is handed on as the TranslateCallback.
        translateWithCallback(context, texts, callback);
    }

    /** The source-language changes, as the text screen observes them. */
    public final SharedFlow getTranslationEvents() {
        // A second alias of the language flow, reached through getOutputFlow.
        return getOutputFlow();
    }

    /** The target-language changes, as the text screen observes them. */
    public final SharedFlow getFinishEvents() {
        // A second alias of the download flow, reached through getErrorFlow.
        return getErrorFlow();
    }

    /** Translates the lines for the screen and answers its callback. */
    public final void translateLines(android.app.Activity activity, List<String> lines, app.ui.callbacks.TextTranslateCallback callback) {
        // An Activity is a Context, so this takes the same path as translate, with the activity as
        // the context.
        translateWithCallback(activity, lines, callback);
    }

    /** Whether the pair can be translated here. */
    public final boolean isPairSupported(Context context, Language source, Language target) {
        // The three null checks in canTranslate run before the delegate answers.
        return canTranslate(context, source, target);
    }

    /** Identifies the language of the text (suspending); null when it can't tell. */
    public final Object detectLanguage(String text, Continuation continuation) {
        // The text is passed to fetchLanguageList as its string argument, and the suspending
        // result is returned as is.
        return fetchLanguageList(text, continuation);
    }
}
