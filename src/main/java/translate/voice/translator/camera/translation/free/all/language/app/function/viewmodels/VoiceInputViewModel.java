/*
 * Backs the voice input screen. It forwards every LanguageDataSource and TranslateService call to
 * the two injected delegates, just as the text model does. It also keeps a LiveData holding the
 * current VoiceState and offers a factory for the voice input Intent. The state starts as
 * EmptyOcrState. updateState stores a different state as given, and a repeat of the state already
 * held moves it on to a next state instead. current() reads that LiveData back. State writes use
 * setValue, so they must run on the main thread.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels;

import base.BaseViewModel;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import appcontext.AppContext;

import kotlinx.coroutines.flow.SharedFlow;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import app.remoteconfig.AppPreferences;

import ocr.local.LanguageState;

import app.translate2.LanguageDataSource;
import app.translate2.TranslateCallback;
import app.translate2.TranslateService;

import app.ocr.EmptyOcrState;
import app.ocr.FailedOcrState;
import app.ocr.ViewModelResumeContinuation;
import app.ocr.VoiceState;
import app.ocr.VoiceStateAction;

import languages.LanguageList;

import app.session.Language;

import download.LanguageDownloadInfo;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class VoiceInputViewModel extends BaseViewModel implements LanguageDataSource, TranslateService {
    public final LanguageDataSource primaryDelegate;
    public final TranslateService secondaryDelegate;
    /**
     * Starts holding EmptyOcrState; within this class only updateState writes it.
     */
    public final MutableLiveData state;

    /**
     * Builds the voice input Intent. The action and the extra keys come from decoded strings, and
     * the language code is stored under four extras. A prompt text is read from resources through
     * the global app context, and a boolean extra set to true and an int extra of 5 are added. A
     * null code throws at the first check.
     */
    public static Intent createVoiceInputIntent(String languageCode) {
        Intrinsics.checkParameterIsNotNull(languageCode, StringDecoder.decode("", ""));
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), languageCode);
        intent.putExtra(StringDecoder.decode("", ""), languageCode);
        intent.putExtra(StringDecoder.decode("", ""), languageCode);
        intent.putExtra(StringDecoder.decode("", ""), languageCode);
        String extraKey = StringDecoder.decode("", "");
        Context context = AppContext.get();
        // Without an app context the extra is stored as null instead of failing on the resource
        // read.
        intent.putExtra(extraKey, context != null ? context.getString(2131820738) : null);
        intent.putExtra(StringDecoder.decode("", ""), true);
        intent.putExtra(StringDecoder.decode("", ""), 5);
        return intent;
    }

    /**
     * The state LiveData is created last, already holding EmptyOcrState, so observers attached
     * after construction receive an initial value.
     */
    public VoiceInputViewModel(AppPreferences appPreferences, LanguageList languageList, LanguageDataSource languageDataSource, TranslateService translateService) {
        super(appPreferences, languageList);
        Intrinsics.checkParameterIsNotNull(appPreferences, StringDecoder.decode("", ""));
        Intrinsics.checkParameterIsNotNull(languageList, StringDecoder.decode("", ""));
        Intrinsics.checkParameterIsNotNull(languageDataSource, StringDecoder.decode("", ""));
        Intrinsics.checkParameterIsNotNull(translateService, StringDecoder.decode("", ""));
        this.primaryDelegate = languageDataSource;
        this.secondaryDelegate = translateService;
        this.state = new MutableLiveData(EmptyOcrState.INSTANCE);
    }

    /**
     * Equality is tested with equals. A state different from the current one is stored unchanged.
     * A request for the state already held advances it: Empty goes to Failed, Failed goes to
     * VoiceStateAction, and any other state goes to Failed. Example: current Failed, argument
     * Failed, stored value becomes VoiceStateAction.
     */
    public final void updateState(VoiceState voiceState) {
        Object currentValue = this.state.getValue();
        // areEqual tolerates a null current value, so this comparison does not throw when the
        // LiveData holds null.
        if (!Intrinsics.areEqual(voiceState, currentValue)) {
            this.state.setValue(voiceState);
            return;
        }
        // Requesting the current state again moves it on to the next one
        Object latestValue = this.state.getValue();
        // A null value passes this cast and matches neither instanceof test, so it ends up as
        // FailedOcrState.
        VoiceState previousState = (VoiceState) latestValue;
        MutableLiveData liveData = this.state;
        if (previousState instanceof EmptyOcrState) {
            voiceState = FailedOcrState.INSTANCE;
        } else {
            // VoiceStateAction itself, and any other VoiceState, becomes FailedOcrState here.
            voiceState = previousState instanceof FailedOcrState ? VoiceStateAction.INSTANCE : FailedOcrState.INSTANCE;
        }
        liveData.setValue(voiceState);
    }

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
     * Only the language is null-checked; the boolean and the index pass through unchanged.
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

    @Override
    public final SharedFlow getDownloadFlow() {
        return this.primaryDelegate.getDownloadFlow();
    }

    @Override
    public final void selectLanguage(Language language) {
        Intrinsics.checkParameterIsNotNull(language, StringDecoder.decode("", ""));
        this.primaryDelegate.selectLanguage(language);
    }

    @Override
    public final void swapLanguages(Language sourceLanguage, Language targetLanguage, boolean flag) {
        Intrinsics.checkParameterIsNotNull(sourceLanguage, StringDecoder.decode("", ""));
        Intrinsics.checkParameterIsNotNull(targetLanguage, StringDecoder.decode("", ""));
        this.primaryDelegate.swapLanguages(sourceLanguage, targetLanguage, flag);
    }

    /**
     * Only the context is null-checked; the texts and the callback go to the delegate as given.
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
     * Suspending forward: whatever the delegate returns, including the suspension marker, goes
     * back unchanged, and the delegate resumes the continuation.
     */
    @Override
    public final Object fetchLanguageList(String languageCode, Continuation continuation) {
        return this.secondaryDelegate.fetchLanguageList(languageCode, continuation);
    }

    @Override
    public final Object translateText(Context context, String targetCode, List texts, Continuation continuation) {
        return this.secondaryDelegate.translateText(context, targetCode, texts, continuation);
    }

    @Override
    public final Object requestTranslation(String sourceCode, String targetCode, ArrayList texts, ViewModelResumeContinuation continuation) {
        return this.secondaryDelegate.requestTranslation(sourceCode, targetCode, texts, continuation);
    }

    /**
     * All three arguments are null-checked before the delegate answers.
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

    /** The language the voice input listens in: the source language. */
    public final Language currentLanguage() {
        // Asks the delegate each time, so it reflects whatever source language the delegate
        // reports at that moment.
        return getSourceLanguage();
    }

    /** The voice input's state now; IDLE when none is set yet. */
    public final VoiceState current() {
        Object value = this.state.getValue();
        // Falls back to VoiceState.getIDLE() when the LiveData holds null or a value that is not a
        // VoiceState.
        return value instanceof VoiceState ? (VoiceState) value : VoiceState.getIDLE();
    }
}
