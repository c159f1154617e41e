package app.translate.pipeline

import android.content.Intent
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.AppCompatImageView
import android.view.View
import app.language.ui.CollectionRecordAdapter
import app.session.Language
import kotlinx.coroutines.channels.SendChannel
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.CollectionActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.VoiceInputViewModel

/*
 * Names UiEventHandler (and ActivityFlowCollector) use for Paging and coroutine types under their
 * shrunk names, and the few members they read under other names.
 */

/** The load states a PagingDataAdapter reports to its load-state listeners (history and collection lists). */
typealias LanguageSelectHelper = CombinedLoadStates

/** A load that ended in an error. */
typealias ErrorResult = LoadState.Error

/** The channel a paged flow's producer sends its events into; closed when the producer ends. */
typealias PageSource = SendChannel<Any?>

/** The load states of the paging source itself. */
internal val CombinedLoadStates.info: LoadStates
    get() = source

/** The state of the current (refresh) load. */
internal val LoadStates.current: LoadState
    get() = refresh

/** The collection list's adapter, as the lazy the activity keeps it in. */
internal val CollectionActivity.adapter: Lazy<CollectionRecordAdapter>
    get() = adapterLazy

/** The collection list (rv_collection of activity_collection). */
internal val CollectionActivity.recyclerView: RecyclerView?
    get() = findViewById(R.id.rv_collection)

/** The toolbar's clear button (iv_toolbar_clear). */
internal val CollectionActivity.clearButton: AppCompatImageView?
    get() = findViewById(R.id.iv_toolbar_clear)

/** The view shown when the collection is empty (view_empty). */
internal val CollectionActivity.emptyView: View?
    get() = findViewById(R.id.view_empty)

/** The language voice input listens in: the view model's current language. */
internal fun VoiceInputViewModel.getLanguageState(): Language = currentLanguage()

/** The code of the language, as the speech recogniser's intent takes it. */
internal val Language.languageCode: String
    get() = code

/** The speech-recognition intent for the language (VoiceInputViewModel.createVoiceInputIntent). */
internal fun VoiceInputViewModel.createVoiceInputIntent(languageCode: String): Intent =
    VoiceInputViewModel.createVoiceInputIntent(languageCode)
