/*
 * Runs the settings screen. When the view is created, it checks two tokens and calls fail() on the
 * matching guard if a check does not pass. It then binds its rows, sizes the top gap and shows or
 * hides the rate row. It builds the version text from an asset properties file and wires each
 * row's click to an action. The lateinit view fields are set only in onViewCreated. When F() runs,
 * it shows an interstitial once and clears the shared flag.
 */
package app.navigation

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.ui.callbacks.ActivityActionRunner
import app.misc.AppUtils
import app.remoteconfig.FeatureFlags
import app.remoteconfig.RemoteConfig
import app.security.PrivacyGuard
import app.tamper.TermsGuard
import strings.StringDecoder
import java.util.Arrays
import java.util.Properties
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.SettingViewModel
import ui.ViewUtils

class SettingFragment : HiltFragmentBaseC() {
    /**
     * This layout supplies every id that onViewCreated looks up.
     */
    override fun getLayoutId() = R.layout.fragment_setting

    // The delegate's own getter gets another JVM name: getViewModel() below is the public one.
    @get:JvmName("settingViewModel")
    private val viewModel: SettingViewModel by viewModels()

    /**
     * Returns the fragment-scoped instance from viewModels(), which is created on first access.
     */
    fun getViewModel(): SettingViewModel = viewModel

    /**
     * These fields are assigned in onViewCreated, and reading them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var spaceStatusBarGap: View
    private lateinit var downLanguageView: View
    private lateinit var appLanguageView: View
    private lateinit var privacyView: View
    private lateinit var feedbackView: View
    private lateinit var rateView: View
    private lateinit var versionText: AppCompatTextView

    override fun onAttach(context: FragmentActivity) {
        StringDecoder.decode("", "")
    }

    override fun onViewCreated(context: FragmentActivity) {
        StringDecoder.decode("", "")

        // Integrity check: aborts when the embedded value does not match the expected bytes
        try {
            // substring(1567, 1598) takes 31 characters. A shorter token throws here, and the
            // catch below turns that into fail().
            val token = PrivacyGuard.readToken(context).substring(1567, 1598)
            val actual = token.toByteArray()
            val expected = "".toByteArray()
            // The parity of the current millisecond picks the check. Even values compare a random
            // prefix, and odd values compare the whole arrays.
            if (System.currentTimeMillis() % 2 == 0L) {
                // Compares only a randomly sized prefix
                val limit = PrivacyGuard.random.nextInt(actual.size / 2)
                var index = 0
                var result: Int
                while (true) {
                    if (index > limit) {
                        // 134217728 is 0x8000000, so the xor below gives 0 only when the loop
                        // finishes without a mismatch.
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        // 16 xor 0x8000000 is nonzero, so any mismatched byte leads to fail().
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    PrivacyGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                PrivacyGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including an out-of-range index or substring, also counts as a failed
            // check.
            PrivacyGuard.fail()
        }

        // Second integrity check against another source
        try {
            // This follows the same scheme with TermsGuard. substring(597, 628) also spans 31
            // characters.
            val token = TermsGuard.readToken(context).substring(597, 628)
            val actual = token.toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = TermsGuard.random.nextInt(actual.size / 2)
                var index = 0
                var result: Int
                while (true) {
                    if (index > limit) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    TermsGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                TermsGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TermsGuard.fail()
        }

        // The views are bound before the null check below, so they are set even when the method
        // returns early.
        spaceStatusBarGap = findView(R.id.space_status_bar_gap)
        downLanguageView = findView(R.id.view_down_language)
        appLanguageView = findView(R.id.view_app_language)
        privacyView = findView(R.id.view_privacy)
        feedbackView = findView(R.id.view_feedback)
        rateView = findView(R.id.view_rate)
        versionText = findView(R.id.tv_version) as AppCompatTextView

        // When f() gives null, the rest is skipped, so no padding, visibility, version text or
        // click handlers are set.
        val activity = f() ?: return

        spaceStatusBarGap.setPadding(0, StringDecoder.statusBarHeight(activity), 0, 0)
        // GONE removes the rate row from the layout instead of only hiding it.
        rateView.visibility = if (RemoteConfig.configLogger.getConfig().isRateEnabled()) View.VISIBLE else View.GONE

        // The version text is shown only when the property key exists. It is versionName, a space,
        // then the property value, for example "2.1 b". A missing asset or package name is logged
        // and leaves the text empty.
        val version = try {
            val config = Properties()
            config.load(context.assets.open(StringDecoder.decode("", "")))
            if (config.containsKey(StringDecoder.decode("", ""))) {
                val versionName =
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                val modified = config.getProperty(StringDecoder.decode("", ""))
                "${versionName} ${modified}"
            } else {
                ""
            }
        } catch (e: Throwable) {
            AppUtils.logError("", e)
            ""
        }
        versionText.text = version

        // The rows map to action numbers as follows: download language 0, app language 1, rate 3
        // and privacy 6 through ActivityActionRunner.
        ViewUtils.setOnClick(downLanguageView) {
            ActivityActionLambda(this, 0).invoke()
        }
        ViewUtils.setOnClick(appLanguageView) {
            ActivityActionLambda(this, 1).invoke()
        }
        ViewUtils.setOnClick(privacyView) {
            ActivityActionRunner(6, this, requireContext()).invoke()
        }
        ViewUtils.setOnClick(feedbackView) {
            // Only MainActivity and MainSubActivity hosts open the dialog, so on any other host
            // the click does nothing.
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).showFeedbackDialog()
            } else if (requireActivity() is MainSubActivity) {
                (requireActivity() as MainSubActivity).showFeedbackDialog()
            }
        }
        ViewUtils.setOnClick(rateView) {
            ActivityActionLambda(this, 3).invoke()
        }
    }

    /**
     * The flag is cleared before showing, so the interstitial appears once until the flag is set
     * again. If f() is null, the flag still stays cleared.
     */
    override fun F() {
        super.F()
        if (FeatureFlags.interstitialEnabled) {
            FeatureFlags.interstitialEnabled = false
            viewModel.showInterstitial(f() ?: return, null)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
