/*
 * Runs the voice translation screen: on view creation it runs two signature checks, binds its
 * views, wires click and language-selector handlers and observes the view model's state. While the
 * fragment is resumed, one periodic timer runs and the offline view tracks network availability;
 * an auto-detect language triggers a warning and the language picker. The two result launchers are
 * registered at attach time, before any launch can use them. openPlayStore raises
 * pendingStoreRedirect, and the next onPause consumes it to write a feature flag.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieAnimationView
import java.util.Arrays
import app.action.ContextAction
import analytics.Analytics
import app.callback.StateCallback
import app.camera.CameraViewHolder
import app.camera.listeners.ForwardingObserver
import app.dialog.PeriodicRefreshTimer
import app.helper.AppHelper
import app.integrity.ApkSignatureCheck
import app.misc.AppUtils
import app.ocr.FailedOcrState
import app.remoteconfig.FeatureFlags
import app.session.Language
import strings.StringDecoder
import click.ClickHelper
import certificate.CertificateCheck
import feedback.ToastType
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.VoiceInputViewModel
import ui.ViewUtils

class VoiceTranslateFragment : HiltHistoryFragment(), HistoryFragment {

    // The delegate's own getter gets another JVM name: getViewModel() below is the public one.
    @get:JvmName("voiceInputViewModel")
    private val viewModel: VoiceInputViewModel by viewModels()

    fun getViewModel(): VoiceInputViewModel = viewModel
    /**
     * Packages whose activities hasOtherHandlers ignores when it checks for voice input handlers.
     */
    val excludedPackages: List<String> = listOf(StringDecoder.decode("", ""))
    /**
     * Recreated on every onResume and cleared on onPause, so at most one timer runs while the
     * fragment is in the foreground.
     */
    var timer: PeriodicRefreshTimer? = null
    /**
     * Set by openPlayStore just before launching; the next onPause clears it and writes the
     * feature flag once.
     */
    var pendingStoreRedirect = false
    /**
     * Its results go to CameraViewHolder with code 20; it must be registered in onAttachFragment
     * before any launch.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<Intent>

    /**
     * Used only by openPlayStore; its results go to ContextAction with code 7.
     */
    lateinit var storeLauncher: ActivityResultLauncher<Intent>

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Bound in onViewCreated; reading these earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contentText: AppCompatTextView
    lateinit var startImage: AppCompatImageView
    lateinit var recordAnimation: LottieAnimationView
    lateinit var checkText: AppCompatTextView
    lateinit var noNetworkView: View

    /** The text view that shows the voice tab's hint (the content text). */
    val hintTextView: AppCompatTextView
        get() = contentText
    override fun getLayoutId(): Int = R.layout.fragment_voice_translate

    override fun onViewCreated(host: FragmentActivity) {
        super.onViewCreated(host)
        // Integrity checks: compare part of the signing data with the expected value
        try {
            // A fixed slice of the signing data is taken; a shorter signature makes substring
            // throw, which the catch treats as a failure.
            val signature = ApkSignatureCheck.signature(host).substring(2751, 2782)
            val charset = Charsets.UTF_8
            val actualBytes = signature.toByteArray(charset)
            val expectedBytes = "".toByteArray(charset)
            // On even milliseconds only a random-length prefix is compared: nextInt(size / 2)
            // gives a lastIndex, so a 31-byte slice compares between 1 and 15 leading bytes; on
            // odd milliseconds the whole array must match.
            if (System.currentTimeMillis() % 2L == 0L) {
                // Compare only a prefix of random length
                val lastIndex = ApkSignatureCheck.random.nextInt(actualBytes.size / 2)
                for (i in 0..lastIndex) {
                    if (actualBytes[i] != expectedBytes[i]) ApkSignatureCheck.fail()
                }
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                ApkSignatureCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ApkSignatureCheck.fail()
        }
        try {
            // Same scheme as above, applied to a different slice of the certificate data.
            val signature = CertificateCheck.signature(host).substring(68, 99)
            val charset = Charsets.UTF_8
            val actualBytes = signature.toByteArray(charset)
            val expectedBytes = "".toByteArray(charset)
            if (System.currentTimeMillis() % 2L == 0L) {
                // Compare only a prefix of random length
                val lastIndex = CertificateCheck.random.nextInt(actualBytes.size / 2)
                for (i in 0..lastIndex) {
                    if (actualBytes[i] != expectedBytes[i]) CertificateCheck.fail()
                }
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                CertificateCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CertificateCheck.fail()
        }
        contentText = findView(R.id.tv_content) as AppCompatTextView
        startImage = findView(R.id.iv_start) as AppCompatImageView
        checkText = findView(R.id.tv_check) as AppCompatTextView
        recordAnimation = findView(R.id.lottie_record) as LottieAnimationView
        noNetworkView = findView(R.id.no_network_view)
        selectLanView().setFromVoice(true)
        // Cancel, start and check actions share one handler type and are told apart by codes 0, 1
        // and 2.
        selectLanView().setOnCancel(VoiceTranslateAction(this, 0))
        ClickHelper.setOnClick(startImage, VoiceTranslateAction(this, 1))
        ClickHelper.setOnClick(checkText, VoiceTranslateAction(this, 2))
        Analytics.logEvent(StringDecoder.decode("", ""))
        selectLanView().setOnReverseClick(SettingAction.REVERSE_CLICK)
        selectLanView().setOnSourceLanClick(SettingAction.SOURCE_LAN_CLICK)
        selectLanView().setOnTargetLanClick(SettingAction.TARGET_LAN_CLICK)
        primaryAction = SettingAction.PRIMARY_ACTION
        secondaryAction = SettingAction.SECONDARY_ACTION
        // Removing earlier observers for this lifecycle owner first keeps repeated view creation
        // from attaching a second observer to the same LiveData.
        viewModel.state.removeObservers(viewLifecycleOwner)
        viewModel.state.observe(viewLifecycleOwner, ForwardingObserver(1, StateCallback(this, 16)))
    }

    override fun onResume() {
        super.onResume()
        // Cancelling any previous timer first means a repeated resume never leaves two timers
        // running.
        timer?.cancel()
        timer = null
        timer = PeriodicRefreshTimer(this, 2).also { it.start() }
        // The argument is true when the network is unavailable.
        updateNetworkView(!ViewUtils.isNetworkAvailable(context))
        // An auto-detect language shows a warning toast and opens the picker in the language
        // selector.
        if (viewModel.currentLanguage() == Language.AUTO_DETECT) {
            context?.let {
                AppHelper.instance.showToast(it, ToastType.WARNING, it.getString(2131820854))
            }
            val view = selectLanView()
            // The host activity comes from the view's context or, failing that, from its stored
            // reference; if neither yields one, the picker is skipped.
            val activity = view.context as? Activity ?: view.activityRef?.get() as Activity? ?: return
            view.showLanguagePicker(true, activity, view.pickerCallback)
        }
    }

    override fun onPause() {
        super.onPause()
        timer?.cancel()
        timer = null
        if (pendingStoreRedirect) {
            pendingStoreRedirect = false
            FeatureFlags.values[StringDecoder.decode("", "")] = true
        }
    }

    /**
     * Builds the voice input intent for the current language and reports whether any resolving
     * activity remains once excluded packages are filtered out; any exception is logged and gives
     * false.
     */
    fun hasOtherHandlers() : Boolean {
        return try {
            val intent = VoiceInputViewModel.createVoiceInputIntent(viewModel.currentLanguage().code)
            // From API 33 the flags are passed as ResolveInfoFlags; older releases use the
            // deprecated int overload.
            val resolveInfoList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireContext().packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0L))
            } else {
                @Suppress("DEPRECATION")
                requireContext().packageManager.queryIntentActivities(intent, 0)
            }
            resolveInfoList.filter {
                excludedPackages.contains(it.activityInfo.packageName).not()
            }.isNotEmpty()
        } catch (e: Exception) {
            AppUtils.logError(StringDecoder.decode("", ""), e)
            false
        }
    }

    /**
     * The flag is raised before launching so onPause sees it; the first try limits the intent to
     * the named package, and if that throws, a retry without the package limit adds NEW_TASK,
     * while a second failure is only logged.
     */
    fun openPlayStore() {
        val packageName = StringDecoder.decode("", "")
        val url = "https://play.google.com/store/apps/details?id=$packageName"
        pendingStoreRedirect = true
        try {
            storeLauncher.launch(
                Intent(StringDecoder.decode("", ""), Uri.parse(url)).apply {
                    setPackage(packageName)
                },
            )
        } catch (exception: Exception) {
            AppUtils.logError(StringDecoder.decode("", ""), exception)
            try {
                storeLauncher.launch(
                    Intent(StringDecoder.decode("", ""), Uri.parse(url)).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    },
                )
            } catch (fallbackException: Exception) {
                AppUtils.logError(StringDecoder.decode("", ""), fallbackException)
            }
        }
    }

    /**
     * When true (offline), the no-network view replaces the content and start button unless the
     * state is FailedOcrState.INSTANCE; when false, views are restored only if the no-network view
     * is showing, so a start button hidden by setRecording stays hidden.
     */
    fun updateNetworkView(boolean: Boolean) {
        if (boolean) {
            val oneline = viewModel.state.value
            if (oneline != FailedOcrState.INSTANCE) {
                ViewUtils.show(noNetworkView)
                ViewUtils.gone(contentText)
                ViewUtils.gone(startImage)
            }
        } else {
            if (noNetworkView.visibility == View.VISIBLE) {
                ViewUtils.gone(noNetworkView)
                ViewUtils.show(contentText)
                ViewUtils.show(startImage)
            }
        }
    }

    /**
     * Swaps the start button for the looping record animation while recording, and back again when
     * recording ends.
     */
    fun setRecording(boolean: Boolean) {
        if (boolean) {
            ViewUtils.hide(startImage)
            ViewUtils.show(recordAnimation)
            recordAnimation.playAnimation()
        } else {
            ViewUtils.show(startImage)
            recordAnimation.cancelAnimation()
            ViewUtils.gone(recordAnimation)
        }
    }

    /**
     * Registering the launchers here, during attachment, keeps them ahead of the point where
     * AndroidX stops accepting registerForActivityResult calls.
     */
    override fun onAttachFragment(host: FragmentActivity) {
        super.onAttachFragment(host)
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CameraViewHolder(this, 20)
        )
        storeLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ContextAction(7, this, host)
        )
    }

}
