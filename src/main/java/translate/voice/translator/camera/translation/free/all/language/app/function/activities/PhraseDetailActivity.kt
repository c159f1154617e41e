/*
 * Shows the phrase list for one PhraseType picked by an intent extra, with a language selector, a
 * toolbar and a gradient mask that hints at more content below. initData resolves the type and
 * finishes if the extra is missing or unknown. Otherwise it sets SpeechManager's source and target
 * languages from languageRepository and registers dataObserver. setupRecyclerView fills the
 * adapter with the type's ten entries, restores expanded rows from the view model's saved state,
 * re-binds rows on language changes and logs show events. onDestroy unregisters the speech
 * listener and releases SpeechManager.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import analytics.IapAnalytics
import anim.ViewAnimations
import appcontext.AppContext
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Color
import databinding.PhraseDetailBinding
import entrypoint.RepositoryEntryPoint
import feature.FeatureBaseActivity
import feature.PhraseAdapter
import feature.PhraseItem
import feature.PhrasePostAction
import feature.PhraseSpeechListener
import feature.PhraseType
import dagger.hilt.EntryPoints
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import language.LanguageChangeSource
import listeners.ActivityScrollListener
import localization.LocalizedStrings
import observers.DataChangeObserver
import speech.SpeechManager
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhraseDetailViewModel
import translate.voice.translator.camera.translation.free.all.language.app.function.views.CommonToolbarView
import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView
import viewext.ViewPadding
import strings.StringDecoder
import androidx.viewbinding.ViewBindings
import android.view.View

class PhraseDetailActivity : FeatureBaseActivity<PhraseDetailBinding>(8) {

    /**
     * Its savedStateHandle supplies the expanded row positions so they survive recreation.
     */
    val viewModel by viewModels<PhraseDetailViewModel>()
    val adapter = PhraseAdapter(this)
    /**
     * Starts at -1, outside any valid adapter index.
     */
    var selectedPosition = -1

    /**
     * Added to SpeechManager in initData and removed in onDestroy; the same instance must be used
     * for both so the removal matches.
     */
    val dataObserver = PhraseSpeechListener(this, 0)
    /**
     * Resolved through Hilt EntryPoints from the application context when the activity is
     * constructed, not by field injection.
     */
    val languageRepository = EntryPoints
        .get(AppContext.get(), RepositoryEntryPoint::class.java)
        .languageRepository()

    /**
     * Stays DEFAULT until initData replaces it with the type taken from the intent.
     */
    var phraseType: PhraseType = PhraseType.DEFAULT

    companion object {
        @JvmField
        val EXTRA_PHRASE_TYPE: String = StringDecoder.decode("", "")
    }

    /**
     * Uses the same lookup order as other bindings: missingId always names the view whose lookup
     * failed, and that name goes into the exception.
     */
    override fun inflateBinding(): PhraseDetailBinding {
        val view = layoutInflater.inflate(R.layout.activity_phrase_detail, null, false)
        var missingId = R.id.rv_phrase_detail
        val rvPhraseDetail = ViewBindings.findChildViewById<View>(view, R.id.rv_phrase_detail) as RecyclerView?
        if (rvPhraseDetail != null) {
            missingId = R.id.view_gradient_mask
            val viewGradientMask = ViewBindings.findChildViewById<View>(view, R.id.view_gradient_mask)
            if (viewGradientMask != null) {
                missingId = R.id.view_select_lan
                val viewSelectLan = ViewBindings.findChildViewById<View>(view, R.id.view_select_lan) as SelectSourceTargetLanView?
                if (viewSelectLan != null) {
                    missingId = R.id.view_toolbar
                    val viewToolbar = ViewBindings.findChildViewById<View>(view, R.id.view_toolbar) as CommonToolbarView?
                    if (viewToolbar != null) {
                        return PhraseDetailBinding(
                            view as ConstraintLayout,
                            rvPhraseDetail,
                            viewGradientMask,
                            viewSelectLan,
                            viewToolbar,
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode("", "") + resourceName)
    }

    fun toggleScrollHint() {
        // canScrollVertically(1) is true while content remains below, so the mask fades in over
        // 100 ms with no delay and fades out once the bottom is reached.
        if (binding.rvPhraseDetail.canScrollVertically(1)) {
            ViewAnimations.fadeIn(binding.viewGradientMask, 100L, 0L)
        } else {
            ViewAnimations.fadeOut(3, binding.viewGradientMask)
        }
    }

    override fun initData() {
        super.initData()
        // A missing extra gives -1, and the match is on id, so a missing or unmatched id gives
        // null and the screen closes before any setup.
        val typeValue = intent.getIntExtra(EXTRA_PHRASE_TYPE, -1)
        val type = PhraseType.entries.firstOrNull { it.id == typeValue }

        if (type == null) {
            finish()
            return
        }

        phraseType = type
        // The source language comes from the repository's store, and the target comes from the
        // repository method.
        SpeechManager.setSourceLanguage(languageRepository.store.sourceLanguage().code)
        SpeechManager.setTargetLanguage(languageRepository.targetLanguage().code)
        SpeechManager.addListener(null, dataObserver)
    }

    override fun setupViews() {

        binding.viewSelectLan.setChangeFrom(LanguageChangeSource.PHRASE)
        setupToolbar(
            titleColor = Color.parseColor(StringDecoder.decode("", "")),
            bgColor = Color.parseColor(StringDecoder.decode("", "")),
        )
        binding.viewToolbar.setTitle(getString(phraseType.titleRes))
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.rvPhraseDetail.adapter = adapter
        // The branch is chosen by ordinal, not by id. Each branch gives ten values wrapped in
        // PhraseItem in the listed order, and an ordinal outside 0..9 throws.
        val phrases = when (phraseType.ordinal) {
            0 -> listOf(
                2131820951, 2131820952, 2131820953, 2131820954, 2131820955,
                2131820956, 2131820957, 2131820958, 2131820959, 2131820950,
            )
            1 -> listOf(
                2131820961, 2131820962, 2131820963, 2131820964, 2131820965,
                2131820966, 2131820967, 2131820968, 2131820969, 2131820960,
            )
            2 -> listOf(
                2131821032, 2131821033, 2131821034, 2131821035, 2131821036,
                2131821037, 2131821038, 2131821039, 2131821040, 2131821031,
            )
            3 -> listOf(
                2131820982, 2131820983, 2131820984, 2131820985, 2131820986,
                2131820987, 2131820988, 2131820989, 2131820990, 2131820981,
            )
            4 -> listOf(
                2131821022, 2131821023, 2131821024, 2131821025, 2131821026,
                2131821027, 2131821028, 2131821029, 2131821030, 2131821021,
            )
            5 -> listOf(
                2131820992, 2131820993, 2131820994, 2131820995, 2131820996,
                2131820997, 2131820998, 2131820999, 2131821000, 2131820991,
            )
            6 -> listOf(
                2131821012, 2131821013, 2131821014, 2131821015, 2131821016,
                2131821017, 2131821018, 2131821019, 2131821020, 2131821011,
            )
            7 -> listOf(
                2131821042, 2131821043, 2131821044, 2131821045, 2131821046,
                2131821047, 2131821048, 2131821049, 2131821050, 2131821041,
            )
            8 -> listOf(
                2131820971, 2131820972, 2131820973, 2131820974, 2131820975,
                2131820976, 2131820977, 2131820978, 2131820979, 2131820970,
            )
            9 -> listOf(
                2131821002, 2131821003, 2131821004, 2131821005, 2131821006,
                2131821007, 2131821008, 2131821009, 2131821010, 2131821001,
            )
            else -> throw NoWhenBranchMatchedException()
        }.map(::PhraseItem)

        adapter.replaceItems(
            phrases,
        )

        ViewPadding.applyBottomPadding(
            binding.rvPhraseDetail,
            resources.getDimensionPixelSize(
                R.dimen.dp_50,
            ),
        )

        // A null entry gives an empty list, so no rows expand. Positions at or beyond the item
        // count are skipped: saved [2, 12] with ten items expands only index 2.
        val list = viewModel.savedStateHandle
            .get<ArrayList<Int>>(PhraseDetailViewModel.KEY_EXPANDED_POSITIONS) ?: emptyList()
        list.forEach { position ->
            val items = adapter.items
            if (position < items.size) {
                items[position]
                    .isExpanded = true
            }
        }

        // A full refresh is needed because isExpanded was changed directly on the items, which the
        // adapter is not told about.
        adapter.notifyDataSetChanged()
        binding.rvPhraseDetail.addOnScrollListener(
            ActivityScrollListener(this, 3),
        )

        adapter.registerAdapterDataObserver(
            DataChangeObserver(this, 2),
        )

        // Posting runs the action after the list has been laid out, once scroll extents are known.
        binding.rvPhraseDetail.post(
            PhrasePostAction(
                this,
                0,
            ),
        )

        // The first collector only keeps the flow collected. The second re-binds every row on each
        // language emission, and both stop with lifecycleScope.
        lifecycleScope.launch {
            languageRepository.languageFlow.collect()
        }
        lifecycleScope.launch {
            languageRepository.languageFlow.collect { adapter.notifyDataSetChanged() }
        }

        val application = AppContext.get()
        // The title is resolved in English so the event name is the same whatever the UI locale;
        // it ends up as phrase_list_show_ followed by that English title.
        val eventName = LocalizedStrings.getString(
            application,
            phraseType.titleRes,
            Locale.ENGLISH,
        )

        IapAnalytics.events.logEvent(StringDecoder.decode("", ""))
        IapAnalytics.events.logEvent("phrase_list_show_$eventName")
    }

    override fun onDestroy() {
        super.onDestroy()
        SpeechManager.removeListener(null, dataObserver)
        // Release comes after the listener is removed, so the cleanup does not call back into this
        // screen.
        SpeechManager.release()
    }
}
