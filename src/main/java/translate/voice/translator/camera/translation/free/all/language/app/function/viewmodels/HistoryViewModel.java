/*
 * Backs the history screen over the app database: a HistoryStore built on first use does the work,
 * and each public method forwards to it. The first call to any public method creates the store and
 * launches its reload in the ViewModel's coroutine scope, and later calls reuse that one store.
 * The suspending methods take a Kotlin continuation and return what the store returns, either a
 * finished value or the coroutine-suspended marker.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels;

import base.BaseViewModel;

import com.raltevo.base_lib.database.AppDatabase;

import languages.LanguageList;

import app.remoteconfig.AppPreferences;

public final class HistoryViewModel extends BaseViewModel {
    public final AppDatabase database;

    public HistoryViewModel(
            AppPreferences preferences,
            LanguageList languageList,
            AppDatabase database
    ){
        super(preferences, languageList);
        this.database = database;
    }
    

    /**
     * Passed as the store's second constructor argument; it is false here, while the favourites
     * screen passes true to the same store class.
     */
    private static final boolean COLLECTED = false;

    private data.HistoryStore store;

    private data.HistoryStore store() {
        if (this.store == null) {
            this.store = new data.HistoryStore(this.database, COLLECTED);
            // The lambda captures this local rather than the field, so the launched reload always
            // works on the store built here.
            data.HistoryStore loading = this.store;
            // The reload is launched, not awaited: store() returns before it has finished, and the
            // job ends with the ViewModel's scope.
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

    /** Deletes the whole history (suspending). */
    public final Object clearAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return store().clearAll(continuation);
    }

    /**
     * Removes one record through the store, building the store first if no earlier call did.
     */
    public final Object deleteItem(app.data.token.TransferRecord item, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return store().delete(item, continuation);
    }

    /** Records that the item was opened now. */
    public final Object markItemAsViewed(app.data.token.TransferRecord item, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return store().markViewed(item, continuation);
    }

    /** Adds the item to the favourites, or removes it. */
    public final Object collectItem(app.data.token.TransferRecord item, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return store().toggleCollected(item, continuation);
    }
}
