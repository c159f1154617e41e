package base;

import android.content.Context;

import com.raltevo.base_lib.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import app.ocr.ViewModelResumeContinuation;
import app.remoteconfig.AppPreferences;
import app.session.Language;
import app.translate2.LanguageDataSource;
import app.translate2.TranslateCallback;
import app.translate2.TranslateService;

import download.LanguageDownloadInfo;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharedFlow;

import languages.LanguageList;

import ocr.local.LanguageState;

/**
 * Base of the view models of the screens that translate (the result and photo screens): the app's
 * database, the language pair (through the app's {@link LanguageDataSource}) and translation (through
 * its {@link TranslateService}), and the texts on screen.
 */
public abstract class TranslationViewModel extends BaseViewModel implements LanguageDataSource, TranslateService {
    public final AppDatabase database;
    public final LanguageDataSource languageDataSource;
    public final TranslateService translateService;
    public String sourceText = "";
    public String targetText = "";

    public TranslationViewModel(AppDatabase database, AppPreferences preferences, LanguageList languageList,
                                LanguageDataSource languageDataSource, TranslateService translateService) {
        super(preferences, languageList);
        this.database = database;
        this.languageDataSource = languageDataSource;
        this.translateService = translateService;
    }

    /** Sets both languages: the target first, then the source. */
    public void updateLanguages(Language target, Language source) {
        onStateChanged(false, target, 0);
        onStateChanged(true, source, 0);
    }

    /** Sets the source (isSource) or target language, as the language pickers do. */
    public void translate(boolean isSource, Language language, int flags) {
        onStateChanged(isSource, language, flags);
    }

    /** The same as {@link #translate(boolean, Language, int)}, under the name the result callbacks use. */
    public void update(boolean isSource, Language language, int flags) {
        translate(isSource, language, flags);
    }

    /** The source text and its translation now on screen. */
    public void setTargetText(String source, String target) {
        this.sourceText = source != null ? source : "";
        this.targetText = target != null ? target : "";
    }

    /** The source language. */
    public Language currentLanguage() {
        return getCurrentState();
    }

    // LanguageDataSource: handed to the app's data source.
    @Override
    public void onStateChanged(boolean isSource, Language language, int flags) {
        languageDataSource.onStateChanged(isSource, language, flags);
    }

    @Override
    public void onTransition(Language source, Language target, boolean swap) {
        languageDataSource.onTransition(source, target, swap);
    }

    @Override
    public LanguageDownloadInfo toStateInfo(Language language) {
        return languageDataSource.toStateInfo(language);
    }

    @Override
    public int getStatePriority(Language language) {
        return languageDataSource.getStatePriority(language);
    }

    @Override
    public SharedFlow getTargetStateFlow() {
        return languageDataSource.getTargetStateFlow();
    }

    @Override
    public List getRecentStates() {
        return languageDataSource.getRecentStates();
    }

    @Override
    public LanguageState mapStateToCategory(Language language) {
        return languageDataSource.mapStateToCategory(language);
    }

    @Override
    public Language getCurrentState() {
        return languageDataSource.getCurrentState();
    }

    @Override
    public List getHistory() {
        return languageDataSource.getHistory();
    }

    @Override
    public Language getLastState() {
        return languageDataSource.getLastState();
    }

    @Override
    public SharedFlow getSourceStateFlow() {
        return languageDataSource.getSourceStateFlow();
    }

    @Override
    public void reportState(Language language) {
        languageDataSource.reportState(language);
    }

    // TranslateService: handed to the app's translation service.
    @Override
    public boolean canTranslate(Context context, Language source, Language target) {
        return translateService.canTranslate(context, source, target);
    }

    @Override
    public Object fetchLanguageList(String text, Continuation continuation) {
        return translateService.fetchLanguageList(text, continuation);
    }

    @Override
    public Object requestTranslation(String sourceCode, String targetCode, ArrayList texts, ViewModelResumeContinuation continuation) {
        return translateService.requestTranslation(sourceCode, targetCode, texts, continuation);
    }

    @Override
    public Object translateText(Context context, String targetCode, List texts, Continuation continuation) {
        return translateService.translateText(context, targetCode, texts, continuation);
    }

    @Override
    public void translateInBackground(Context context, List texts, TranslateCallback callback) {
        translateService.translateInBackground(context, texts, callback);
    }

    @Override
    public void translateWithCallback(Context context, List texts, TranslateCallback callback) {
        translateService.translateWithCallback(context, texts, callback);
    }

    // The result screens' state: the last record shown, whether a translation runs or failed, the
    // detected source language, and a flow that asks the screen to translate again.
    public app.data.token.TransferRecord lastRecord;
    public final kotlinx.coroutines.flow.MutableStateFlow loadingStateFlow =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(app.navigation.TranslationState.None);
    public final kotlinx.coroutines.flow.MutableStateFlow detectedLanguageState =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public final kotlinx.coroutines.flow.MutableSharedFlow translateRequestFlow =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /** Each finished translation, for the result screen to show (the last is kept for a screen that collects later). */
    public final kotlinx.coroutines.flow.MutableSharedFlow resultFlow =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public Language sourceLanguage() {
        return getCurrentState();
    }

    public Language targetLanguage() {
        return getLastState();
    }

    public kotlinx.coroutines.flow.Flow sourceLanguageFlow() {
        return getSourceLanguageFlow();
    }

    public kotlinx.coroutines.flow.Flow targetLanguageFlow() {
        return getTargetLanguageFlow();
    }

    /** The state of the translation (app.navigation.TranslationState). */
    @SuppressWarnings("unchecked")
    public kotlinx.coroutines.flow.StateFlow<app.navigation.TranslationState> getStateFlow() {
        return (kotlinx.coroutines.flow.StateFlow<app.navigation.TranslationState>) loadingStateFlow;
    }

    public kotlinx.coroutines.flow.StateFlow getLoadingState() {
        return loadingStateFlow;
    }

    /** The detected source language (null until one is detected). */
    @SuppressWarnings("unchecked")
    public kotlinx.coroutines.flow.StateFlow<Language> detectedLanguage() {
        return (kotlinx.coroutines.flow.StateFlow<Language>) detectedLanguageState;
    }

    /** Emits each time the text must be translated again (a language or a refresh). */
    public kotlinx.coroutines.flow.Flow translateRequests() {
        return translateRequestFlow;
    }

    public app.data.token.TransferRecord getTranslationRecord() {
        return lastRecord;
    }

    public app.data.token.TransferRecord getCurrentRecord() {
        return lastRecord;
    }

    /** The pair's source language (the float result screen reloads its translation for the pair). */
    public Language getSource() {
        return sourceLanguage();
    }

    /** The pair's target language. */
    public Language getTarget() {
        return targetLanguage();
    }

    /** A translation starts (or the screen is ready): loading until a result is kept; a kept result stays shown. */
    public void start() {
        if (lastRecord == null || loadingStateFlow.getValue() != app.navigation.TranslationState.None) {
            loadingStateFlow.setValue(app.navigation.TranslationState.Loading);
        }
    }

    /** Starts a translation: the screen shows its loading state. */
    private void startTranslation() {
        loadingStateFlow.setValue(app.navigation.TranslationState.Loading);
    }

    /** Shows a finished translation. */
    public void showResult(String source, String translated) {
        saveTranslation(source, translated);
    }

    /** Keeps the source and its translation as the current record, and records it in the history. */
    public void saveTranslation(String source, String translated) {
        setTargetText(source, translated);
        lastRecord = newRecord(sourceText, targetText);
        loadingStateFlow.setValue(app.navigation.TranslationState.None);
        resultFlow.tryEmit(new results.ResultPayload(lastRecord));
        app.data.token.TransferRecord record = lastRecord;
        inBackground((scope, continuation) -> history().add(record, continuation));
    }

    /** The result screen's save button: the current record joins the favourites, or leaves them. */
    public void toggleSaved() {
        app.data.token.TransferRecord record = lastRecord;
        if (record != null) {
            boolean saved = !record.isFavorite;
            record.isFavorite = saved;
            inBackground((scope, continuation) -> history().setCollected(record, saved, continuation));
        }
    }

    private data.HistoryStore history;

    private data.HistoryStore history() {
        if (history == null) {
            history = new data.HistoryStore(database, false);
        }
        return history;
    }

    private void inBackground(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** Sets the pair and asks the screen to translate again. */
    public void loadTranslation(Context context, Language source, Language target) {
        if (source != null && target != null) {
            updateLanguages(target, source);
        }
        translateRequestFlow.tryEmit(kotlin.Unit.INSTANCE);
    }

    /** Sets a language (as the pickers do) and asks the screen to translate again. */
    public void refresh(boolean isSource, Language language, int flags) {
        onStateChanged(isSource, language, flags);
        translateRequestFlow.tryEmit(kotlin.Unit.INSTANCE);
    }

    /** Asks the screen to translate the current text again. */
    public void refresh(Context context, Object reason) {
        translateRequestFlow.tryEmit(kotlin.Unit.INSTANCE);
    }

    /** Whether both languages can be translated on the device. */
    public boolean isOfflineAvailable(Context context, Language source, Language target) {
        return canTranslate(context, source, target);
    }

    /** Whether the online translation can be used: the device has a network. */
    public boolean canUseOnline(Context context, Language source, Language target) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        android.net.NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Translates the lines through the server; the callback gets the record (its path is the translation), null on failure. */
    public void translateOnline(Context context, List<String> lines, kotlin.jvm.functions.Function1<? super app.data.token.TransferRecord, kotlin.Unit> callback) {
        startTranslation();
        translateWithCallback(context, lines, recordCallback(lines, callback, app.navigation.TranslationState.NetworkError));
    }

    /** Translates the lines on the device; the callback gets the record, null on failure. */
    public void translateOffline(Context context, List<String> lines, kotlin.jvm.functions.Function1<? super app.data.token.TransferRecord, kotlin.Unit> callback) {
        startTranslation();
        translateInBackground(context, lines, recordCallback(lines, callback, app.navigation.TranslationState.Failed));
    }

    private TranslateCallback recordCallback(List<String> lines, kotlin.jvm.functions.Function1<? super app.data.token.TransferRecord, kotlin.Unit> callback, app.navigation.TranslationState failure) {
        return new TranslateCallback() {
            @Override
            public void onResult(List list) {
                StringBuilder translated = new StringBuilder();
                for (Object line : list) {
                    if (translated.length() > 0) {
                        translated.append('\n');
                    }
                    translated.append(line);
                }
                saveTranslation(String.join("\n", lines), translated.toString());
                callback.invoke(lastRecord);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                loadingStateFlow.setValue(failure);
                callback.invoke(null);
            }
        };
    }

    private app.data.token.TransferRecord newRecord(String source, String translated) {
        long now = System.currentTimeMillis();
        Language from = getCurrentState();
        Language to = getLastState();
        String fromCode = from != null ? from.code : "";
        return new app.data.token.TransferRecord(0L, source, translated, "", "", fromCode, fromCode,
                to != null ? to.code : "", now, now, now, false, 0L, 0L, 0L, "", "", "", "");
    }
}
