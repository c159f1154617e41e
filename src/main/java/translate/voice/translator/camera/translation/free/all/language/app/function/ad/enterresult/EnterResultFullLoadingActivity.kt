/*
 * Shows a loading screen that plays a Lottie animation, with a LottieEndListener holding an
 * ExitAction for this activity attached to it. onCreate runs two signature-slice checks, through
 * FirstGuard and then SecondGuard, and only after both publishes the instance in the static weak
 * reference. onDestroy clears that reference, and so does onStop when the activity is finishing.
 * Back presses go to a BackPressCallback unless the launching intent sets the boolean extra under
 * extraKey.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.ad.enterresult

import actions.ExitAction
import animation.LottieEndListener
import callback.BackPressCallback
import base.BaseActivity
import databinding.EnterResultFullLoadingBinding
import integrity.FirstGuard
import utils.ActivityUtils
import verification.SecondGuard
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import java.lang.ref.WeakReference
import java.util.Arrays
import translate.voice.translator.camera.translation.free.all.language.app.R
import strings.StringDecoder
import androidx.viewbinding.ViewBindings

class EnterResultFullLoadingActivity : BaseActivity<EnterResultFullLoadingBinding>() {
    companion object {
        val extraKey = StringDecoder.decode("", "")
        /**
         * Lets other code reach the live instance without keeping it from being collected; it is
         * null before onCreate finishes and after the activity stops while finishing or is
         * destroyed.
         */
        var activityRef: WeakReference<EnterResultFullLoadingActivity>? = null
    }

    override fun onCreate() {
        super.onCreate()
        // Integrity check: a slice of the signature text must match the expected bytes,
        // either fully or on a random-length prefix
        try {
            // The slice is the 31 characters from index 2796 up to 2827; substring throws if the
            // text is shorter, and the catch below turns that into a failed check.
            val signature = FirstGuard.signatureText(this).substring(2796, 2827)
            val actual = signature.toByteArray()
            val expected = "".toByteArray()
            // The parity of the current millisecond picks the mode: even compares a random-length
            // prefix, odd requires the whole arrays to be equal.
            if (System.currentTimeMillis() % 2 == 0L) {
                // The upper bound is exclusive, so for a 31-byte slice last falls in 0..14 and the
                // loop compares 1 to 15 bytes.
                val last = FirstGuard.random.nextInt(0, actual.size / 2)
                // 134217728 equals 0x8000000, so the xor below is zero and passes unless a
                // mismatch set result to 16, which makes the xor non-zero.
                var result = 134217728
                var index = 0
                while (index <= last) {
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    FirstGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                FirstGuard.fail()
            }
        } catch (e: Exception) {
            // Any exception, including one from signatureText, substring or the random call,
            // counts as a failed check.
            e.printStackTrace()
            FirstGuard.fail()
        }
        try {
            // Same scheme as above, with SecondGuard and the slice from 1841 up to 1872.
            val signature = SecondGuard.signatureText(this).substring(1841, 1872)
            val actual = signature.toByteArray()
            val expected = "".toByteArray()
            if (System.currentTimeMillis() % 2 == 0L) {
                val last = SecondGuard.random.nextInt(0, actual.size / 2)
                var result = 134217728
                var index = 0
                while (index <= last) {
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    SecondGuard.fail()
                }
            } else if (!Arrays.equals(expected, actual)) {
                SecondGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SecondGuard.fail()
        }
        activityRef = WeakReference(this)
    }

    override fun initViews() {
        configureSystemBars(hideNavigation = false, fullscreen = false)
        ActivityUtils.configureWindow(this)
        // A missing extra reads as false, so by default the back-press callback is installed.
        if (!intent.getBooleanExtra(extraKey, false)) {
            onBackPressedDispatcher.addCallback(BackPressCallback(true))
        }
        // The animation must be set before the listener is added and playback starts.
        binding.lavLoading.setAnimation(R.raw.enter_full_loading_appear)
        val lavLoading = binding.lavLoading
        lavLoading.addAnimatorListener(LottieEndListener(lavLoading, 1, ExitAction(this, 0)))
        binding.lavLoading.playAnimation()
    }

    override fun createBinding(): EnterResultFullLoadingBinding {
        val view = layoutInflater.inflate(R.layout.activity_enter_result_full_loading, null, false)
        // id follows the view being looked up, so the exception names the first missing child.
        var id = R.id.lav_loading
        val lavLoading = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lav_loading)
        if (lavLoading != null) {
            id = R.id.tv_loading
            // tv_loading is only checked for presence; the binding keeps just the root and the
            // animation view.
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_loading) != null) {
                return EnterResultFullLoadingBinding(view as ConstraintLayout, lavLoading)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // The message is a decoded prefix followed by the missing view's resource name.
        throw NullPointerException(StringDecoder.decode("", "") + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        activityRef?.clear()
        activityRef = null
    }

    override fun onStop() {
        super.onStop()
        // Clears the reference as soon as a finishing activity stops, before onDestroy runs.
        if (isFinishing){
            activityRef?.clear()
            activityRef = null
        }
    }
}
