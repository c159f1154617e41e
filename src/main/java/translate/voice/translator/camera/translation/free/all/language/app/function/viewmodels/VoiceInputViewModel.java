package translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels;

import ae.BaseViewModel;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.j0_2;

import c3.AppContextHolder;

import cd.LanguageFlow;

import java.util.ArrayList;
import java.util.List;

import jc.Continuation;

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

import r3.LanguageList;

import app.session.Language;

import t3.LanguageDownloadInfo;

import u8.Checks;

import xd.StringDecoder;

public final class VoiceInputViewModel extends BaseViewModel implements LanguageDataSource, TranslateService {
    public final LanguageDataSource primaryDelegate;
    public final TranslateService secondaryDelegate;
    public final j0_2 state;

    public static Intent createVoiceInputIntent(String languageCode) {
        Checks.checkParameterIsNotNull(languageCode, StringDecoder.decode("", ""));
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), languageCode);
        intent.putExtra(StringDecoder.decode("", ""), languageCode);
        intent.putExtra(StringDecoder.decode("", ""), languageCode);
        intent.putExtra(StringDecoder.decode("", ""), languageCode);
        String extraKey = StringDecoder.decode("", "");
        Context context = AppContextHolder.context;
        intent.putExtra(extraKey, context != null ? context.getString(2131820738) : null);
        intent.putExtra(StringDecoder.decode("", ""), true);
        intent.putExtra(StringDecoder.decode("", ""), 5);
        return intent;
    }

    public VoiceInputViewModel(AppPreferences appPreferences, LanguageList languageList, LanguageDataSource languageDataSource, TranslateService translateService) {
        super(appPreferences, languageList);
        Checks.checkParameterIsNotNull(appPreferences, StringDecoder.decode("", ""));
        Checks.checkParameterIsNotNull(languageList, StringDecoder.decode("", ""));
        Checks.checkParameterIsNotNull(languageDataSource, StringDecoder.decode("", ""));
        Checks.checkParameterIsNotNull(translateService, StringDecoder.decode("", ""));
        this.primaryDelegate = languageDataSource;
        this.secondaryDelegate = translateService;
        this.state = new j0_2(EmptyOcrState.INSTANCE);
    }

    public final void updateState(VoiceState voiceState) {
        Object currentValue = this.state.e;
        Object notSet = j0_2.k_3;
        if (currentValue == notSet) {
            currentValue = null;
        }
        if (!Checks.areEqual(voiceState, currentValue)) {
            this.state.h(voiceState);
            return;
        }
        // Requesting the current state again moves it on to the next one
        Object latestValue = this.state.e;
        VoiceState previousState = (VoiceState) (latestValue != notSet ? latestValue : null);
        j0_2 liveData = this.state;
        if (previousState instanceof EmptyOcrState) {
            voiceState = FailedOcrState.INSTANCE;
        } else {
            voiceState = previousState instanceof FailedOcrState ? VoiceStateAction.INSTANCE : FailedOcrState.INSTANCE;
        }
        liveData.h(voiceState);
    }

    @Override
    public final LanguageFlow getLanguageFlow() {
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

    @Override
    public final void setLanguage(boolean isSource, Language language, int index) {
        Checks.checkParameterIsNotNull(language, StringDecoder.decode("", ""));
        this.primaryDelegate.setLanguage(isSource, language, index);
    }

    @Override
    public final LanguageState getLanguageState(Language language) {
        Checks.checkParameterIsNotNull(language, StringDecoder.decode("", ""));
        return this.primaryDelegate.getLanguageState(language);
    }

    @Override
    public final int getLanguageIndex(Language language) {
        Checks.checkParameterIsNotNull(language, StringDecoder.decode("", ""));
        return this.primaryDelegate.getLanguageIndex(language);
    }

    @Override
    public final LanguageDownloadInfo getDownloadInfo(Language language) {
        Checks.checkParameterIsNotNull(language, StringDecoder.decode("", ""));
        return this.primaryDelegate.getDownloadInfo(language);
    }

    @Override
    public final LanguageFlow getDownloadFlow() {
        return this.primaryDelegate.getDownloadFlow();
    }

    @Override
    public final void selectLanguage(Language language) {
        Checks.checkParameterIsNotNull(language, StringDecoder.decode("", ""));
        this.primaryDelegate.selectLanguage(language);
    }

    @Override
    public final void swapLanguages(Language sourceLanguage, Language targetLanguage, boolean flag) {
        Checks.checkParameterIsNotNull(sourceLanguage, StringDecoder.decode("", ""));
        Checks.checkParameterIsNotNull(targetLanguage, StringDecoder.decode("", ""));
        this.primaryDelegate.swapLanguages(sourceLanguage, targetLanguage, flag);
    }

    @Override
    public final void translateInBackground(Context context, List texts, TranslateCallback translateCallback) {
        Checks.checkParameterIsNotNull(context, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.secondaryDelegate.translateInBackground(context, texts, translateCallback);
    }

    @Override
    public final void translateWithCallback(Context context, List texts, TranslateCallback translateCallback) {
        Checks.checkParameterIsNotNull(context, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.secondaryDelegate.translateWithCallback(context, texts, translateCallback);
    }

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

    @Override
    public final boolean canTranslate(Context context, Language sourceLanguage, Language targetLanguage) {
        Checks.checkParameterIsNotNull(context, StringDecoder.decode("", ""));
        Checks.checkParameterIsNotNull(sourceLanguage, StringDecoder.decode("", ""));
        Checks.checkParameterIsNotNull(targetLanguage, StringDecoder.decode("", ""));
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
}
