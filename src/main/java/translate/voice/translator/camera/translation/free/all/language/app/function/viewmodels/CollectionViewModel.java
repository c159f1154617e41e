package translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels;

import base.BaseViewModel;

import com.raltevo.base_lib.database.AppDatabase;

import languages.LanguageList;

import app.remoteconfig.AppPreferences;

public final class CollectionViewModel extends BaseViewModel {
    public final AppDatabase database;

    public CollectionViewModel(
            AppPreferences preferences,
            LanguageList languageList,
            AppDatabase database
    ){
        super(preferences, languageList);
        this.database = database;
    }
    

    /** For screens outside Hilt (the conversation detail screen): the app's preferences, language list and database. */
    public CollectionViewModel() {
        this(new AppPreferences(appcontext.AppContext.get(), prefs.PreferenceStore.getInstance(appcontext.AppContext.get())),
                LanguageList.getInstance(), AppDatabase.Companion.get(appcontext.AppContext.get()));
    }

    private static final boolean COLLECTED = true;

    private data.HistoryStore store;

    private data.HistoryStore store() {
        if (this.store == null) {
            this.store = new data.HistoryStore(this.database, COLLECTED);
            data.HistoryStore loading = this.store;
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> loading.reload(continuation));
        }
        return this.store;
    }

    /** The records the screen lists, newest first (read as {@code records}). */
    public final kotlinx.coroutines.flow.MutableStateFlow<java.util.List<app.data.token.TransferRecord>> getRecords() {
        return store().getRecords();
    }

    /** Empties the favourites (suspending; the records stay in the history). */
    public final Object clearCollectionTest(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return store().clearAll(continuation);
    }

    /** Drops the item from the favourites. */
    public final Object removeItemByCondition(app.data.token.TransferRecord item, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return store().setCollected(item, false, continuation);
    }

    private final languages.LanguageRepository languageRepository = languages.LanguageRepository.getInstance();
    private final speech.SpeechPlayer speechPlayer = new speech.SpeechPlayer();
    private final kotlinx.coroutines.flow.MutableStateFlow<records.ConversationRecord> conversation =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    /** The current source and target languages (read as {@code languageRepository}). */
    public final languages.LanguageRepository getLanguageRepository() {
        return languageRepository;
    }

    /** Reads the conversation's messages aloud (read as {@code speechPlayer}). */
    public final speech.SpeechPlayer getSpeechPlayer() {
        return speechPlayer;
    }

    /** The conversation the detail screen shows. */
    public final kotlinx.coroutines.flow.MutableStateFlow<records.ConversationRecord> getConversation() {
        return conversation;
    }

    /** Shows the conversation: its stored copy when there is one (it may have grown since the list was read). */
    public final void loadRecord(records.ConversationRecord record) {
        records.ConversationRecord stored = records.ConversationStore.INSTANCE.get(record.getId());
        conversation.setValue(stored != null ? stored : record);
    }

    /** Toggles the item's favourite state. */
    public final Object updateItemCollectState(app.data.token.TransferRecord item, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return store().toggleCollected(item, continuation);
    }
}
