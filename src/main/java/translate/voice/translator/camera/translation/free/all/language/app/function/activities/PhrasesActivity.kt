/*
 * Lists the built-in phrases and opens each tapped one in PhraseExpandActivity. setupViews
 * attaches a PhraseAdapter to the recycler view and fills it from PhraseData.phrases. A tap passes
 * the phrase's string form under the EXTRA_PHRASE key, which PhraseExpandActivity reads back. One
 * analytics event is logged each time setupViews runs.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import analytics.Analytics
import android.content.Intent
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import bindings.findChildView
import databinding.ActivityPhrasesBinding
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.views.CommonToolbarView
import ui.PhraseAdapter
import ui.PhraseData
import utils.decodeString

class PhrasesActivity : BaseActivity<ActivityPhrasesBinding>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    val phraseAdapter = PhraseAdapter(R.layout.layout_item_phrase)

    override fun setupViews() {
        setupSystemBars(
            statusBarsColor = Color.parseColor(decodeString("", "")),
            navigationBarColor = Color.parseColor(decodeString("", ""))
        )

        val rvPhrases = binding.rvPhrases
        rvPhrases.adapter = phraseAdapter

        phraseAdapter.setData(PhraseData.phrases)

        // The phrase is converted with toString, so PhraseExpandActivity receives whatever text
        // that conversion yields.
        phraseAdapter.onItemClick = { phrase ->
            startActivity(
                Intent(this, PhraseExpandActivity::class.java)
                    .putExtra(PhraseExpandActivity.EXTRA_PHRASE, phrase.toString())
            )
        }

        val eventName = decodeString("", "")
        Analytics.logEvent(eventName)
    }

    /**
     * The toolbar is only checked for presence and is not stored in the binding. A missing toolbar
     * still fails inflation with its resource name.
     */
    override fun inflateBinding(): ActivityPhrasesBinding {
        val view = layoutInflater.inflate(R.layout.activity_phrases, null, false)
        var id = R.id.rv_phrases
        val rvPhrases = findChildView(R.id.rv_phrases, view) as RecyclerView?
        if (rvPhrases != null) {
            id = R.id.view_toolbar
            if (findChildView(R.id.view_toolbar, view) as CommonToolbarView? != null) {
                return ActivityPhrasesBinding(view as ConstraintLayout, rvPhrases)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(decodeString("", "") + resourceName)
    }
}
