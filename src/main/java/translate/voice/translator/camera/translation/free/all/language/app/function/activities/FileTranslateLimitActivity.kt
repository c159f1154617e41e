/*
 * Shows an upgrade prompt about the file-translation limit. A boolean intent extra chooses between
 * two title and description texts, and `colorizeSegment` colors the marked part of them. The
 * upgrade button hands off to `UpgradePremiumHelp`.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import core.BaseActivity
import databinding.FileTranslateLimitBinding
import insets.ViewHelper
import screen.ScreenHelper
import utils.ActivityUtils
import tracking.ScreenTracker
import translate.voice.translator.camera.translation.free.all.language.app.R
import strings.StringDecoder
import androidx.viewbinding.ViewBindings
import android.view.View

class FileTranslateLimitActivity : BaseActivity() {

    var isUpgradeFlow = false

    override fun initData() {
        super.initData()
        ScreenHelper.attach(this)
        ScreenTracker.attach(this)
        // A missing extra defaults to false, which selects the limit texts instead of the
        // premium-benefit texts.
        isUpgradeFlow = intent.getBooleanExtra(EXTRA_UPGRADE_PROMPT, false)
    }

    override fun initView() {
        val color = getColor(R.color.black)
        setupEdgeToEdge(lightStatusBar = false, lightNavigationBar = false, navigationBarColor = color)
        ActivityUtils.setupToolbar(this, R.id.iv_back)

        // In the upgrade flow only the title is colorized and the description is plain text. In
        // the other branch both are colorized.
        if (isUpgradeFlow) {
            val title = getString(R.string.flogan_premium_benefit)
            (binding as FileTranslateLimitBinding).tvTitle.text =
                colorizeSegment(Color.parseColor(StringDecoder.decode("", "")), title)
            (binding as FileTranslateLimitBinding).tvDesc.text =
                getString(R.string.remove_the_limits_for_unlimited_translations)
        } else {
            val title = getString(R.string.save_time_upgrade_now)
            (binding as FileTranslateLimitBinding).tvTitle.text =
                colorizeSegment(Color.parseColor(StringDecoder.decode("", "")), title)
            // The string resource is formatted with one argument before it is colorized, so the
            // markers must survive the formatting.
            val desc = getString(R.string.free_plan_limit, StringDecoder.decode("", ""))
            (binding as FileTranslateLimitBinding).tvDesc.text =
                colorizeSegment(Color.parseColor(StringDecoder.decode("", "")), desc)
        }

        ViewHelper.setupBackButton((binding as FileTranslateLimitBinding).ivBack)

        (binding as FileTranslateLimitBinding).tvUpgrade.setOnClickListener {
            UpgradePremiumHelp(this).onClick()
        }
    }

    /**
     * Follows the same lookup pattern as the other screen. `id` tracks the current view so a
     * missing child is named in the thrown message.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_file_translate_limit, null, false)
        var id = R.id.iv_back
        val ivBack = ViewBindings.findChildViewById<View>(view, R.id.iv_back) as AppCompatImageView?
        if (ivBack != null) {
            val root = view as ConstraintLayout
            id = R.id.space_status_bar_gap
            val spaceStatusBarGap = ViewBindings.findChildViewById<View>(view, R.id.space_status_bar_gap) as FrameLayout?
            if (spaceStatusBarGap != null) {
                id = R.id.tv_desc
                val tvDesc = ViewBindings.findChildViewById<View>(view, R.id.tv_desc) as AppCompatTextView?
                if (tvDesc != null) {
                    id = R.id.tv_title
                    val tvTitle = ViewBindings.findChildViewById<View>(view, R.id.tv_title) as AppCompatTextView?
                    if (tvTitle != null) {
                        id = R.id.tv_upgrade
                        val tvUpgrade = ViewBindings.findChildViewById<View>(view, R.id.tv_upgrade) as AppCompatTextView?
                        if (tvUpgrade != null) {
                            return FileTranslateLimitBinding(root, ivBack, spaceStatusBarGap, tvDesc, tvTitle, tvUpgrade)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode("", "") + resourceName)
    }

    companion object {
        @JvmField
        val EXTRA_UPGRADE_PROMPT: String = StringDecoder.decode("", "")

        // Strips the markup tags from the text and colors the part that was enclosed by them.
        @JvmStatic
        fun colorizeSegment(color: Int, raw: String): SpannableString {
            // `+ 3` skips the opening marker, which this offset treats as three characters long;
            // the end is the index where the closing marker starts. If the closing marker is
            // absent, the end is -1 and `substring` throws.
            val colored = raw.substring(
                raw.indexOf(StringDecoder.decode("", "")) + 3,
                raw.indexOf(StringDecoder.decode("", ""))
            )
            val clean = raw
                .replace(StringDecoder.decode("", ""), "")
                .replace(StringDecoder.decode("", ""), "")

            // The first occurrence in the cleaned text is used. If the colored words also appear
            // earlier, that earlier copy is colored instead: for a clean text of "pro plan, go
            // pro" with "pro" marked, the span covers 0 to 3.
            val startText = clean.indexOf(colored)
            val endText = colored.length + startText

            return SpannableString(clean).apply {
                // EXCLUSIVE_EXCLUSIVE means text inserted at either edge of the span is not
                // colored.
                setSpan(ForegroundColorSpan(color), startText, endText, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
