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
import strings.StringUtils
import toolbar.ActivityUtils
import tracking.ScreenTracker
import views.ViewBinder
import translate.voice.translator.camera.translation.free.all.language.app.R

class FileTranslateLimitActivity : BaseActivity() {

    var isUpgradeFlow = false

    override fun initData() {
        super.initData()
        ScreenHelper.attach(this)
        ScreenTracker.attach(this)
        isUpgradeFlow = intent.getBooleanExtra(EXTRA_UPGRADE_PROMPT, false)
    }

    override fun initView() {
        val color = getColor(R.color.black)
        setupEdgeToEdge(lightStatusBar = false, lightNavigationBar = false, navigationBarColor = color)
        ActivityUtils.setupToolbar(this, R.id.iv_back, 4)

        if (isUpgradeFlow) {
            val title = getString(R.string.flogan_premium_benefit)
            (binding as FileTranslateLimitBinding).tvTitle.text =
                colorizeSegment(Color.parseColor(StringUtils.decode("", "")), title)
            (binding as FileTranslateLimitBinding).tvDesc.text =
                getString(R.string.remove_the_limits_for_unlimited_translations)
        } else {
            val title = getString(R.string.save_time_upgrade_now)
            (binding as FileTranslateLimitBinding).tvTitle.text =
                colorizeSegment(Color.parseColor(StringUtils.decode("", "")), title)
            val desc = getString(R.string.free_plan_limit, StringUtils.decode("", ""))
            (binding as FileTranslateLimitBinding).tvDesc.text =
                colorizeSegment(Color.parseColor(StringUtils.decode("", "")), desc)
        }

        ViewHelper.applyInsets((binding as FileTranslateLimitBinding).ivBack)

        (binding as FileTranslateLimitBinding).tvUpgrade.setOnClickListener {
            UpgradePremiumHelp(this).onClick()
        }
    }

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_file_translate_limit, null, false)
        var id = R.id.iv_back
        val ivBack = ViewBinder.findChildViewById(R.id.iv_back, view) as AppCompatImageView?
        if (ivBack != null) {
            val root = view as ConstraintLayout
            id = R.id.space_status_bar_gap
            val spaceStatusBarGap = ViewBinder.findChildViewById(R.id.space_status_bar_gap, view) as FrameLayout?
            if (spaceStatusBarGap != null) {
                id = R.id.tv_desc
                val tvDesc = ViewBinder.findChildViewById(R.id.tv_desc, view) as AppCompatTextView?
                if (tvDesc != null) {
                    id = R.id.tv_title
                    val tvTitle = ViewBinder.findChildViewById(R.id.tv_title, view) as AppCompatTextView?
                    if (tvTitle != null) {
                        id = R.id.tv_upgrade
                        val tvUpgrade = ViewBinder.findChildViewById(R.id.tv_upgrade, view) as AppCompatTextView?
                        if (tvUpgrade != null) {
                            return FileTranslateLimitBinding(root, ivBack, spaceStatusBarGap, tvDesc, tvTitle, tvUpgrade)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringUtils.decode("", "") + resourceName)
    }

    companion object {
        @JvmField
        val EXTRA_UPGRADE_PROMPT: String = StringUtils.decode("", "")

        // Strips the markup tags from the text and colors the part that was enclosed by them.
        @JvmStatic
        fun colorizeSegment(color: Int, raw: String): SpannableString {
            val colored = raw.substring(
                raw.indexOf(StringUtils.decode("", "")) + 3,
                raw.indexOf(StringUtils.decode("", ""))
            )
            val clean = raw
                .replace(StringUtils.decode("", ""), "")
                .replace(StringUtils.decode("", ""), "")

            val startText = clean.indexOf(colored)
            val endText = colored.length + startText

            return SpannableString(clean).apply {
                setSpan(ForegroundColorSpan(color), startText, endText, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
