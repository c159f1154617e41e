/*
 * Shows a photo from the camera or another app, starts text recognition on the first resume, and
 * turns the view model's flows into dialogs for failure, retake, translation and the detected
 * language. initAppServices must run before initViews: it copies the intent extras, and any shared
 * image URI, into the fields that initViews uses to choose a scale mode and load the bitmap off
 * the main thread. A progress dialog animates from the first resume until finishLoading ends its
 * animator set and dismisses it. Back presses go through handleBack, which may show an ad before
 * finishing once a result is up.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import navigation.PageRequest

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import launcher.CoroutineLauncher
import app.ui.callbacks.HiltActivityBase
import app.ui.callbacks.PhotoPreviewLanguageDialogCoroutine
import app.ui.callbacks.PhotoPreviewLoadCoroutine
import flows.FlowCollector
import ad.gate.FullAdPageListener
import ad.gate.InterstitialAdManager
import reporting.LogReporter
import integrity.IntegrityChecker
import app.remoteconfig.FeatureFlags
import logging.Logger
import ma.Bootstrap
import analytics.Analytics
import app.dialog.CameraOfflineDialog
import app.dialog.NetworkErrorDialog
import app.dialog.OfflineDialog
import app.dialog.RetakeHintDialog
import app.dialog.TranslationProgressDialog
import app.dialog.TranslationErrorDialog
import app.dialog.LanguageSelectDialog
import app.callback.ActionCallback
import app.translate.pipeline.PipelineHelper
import app.ocr.ImgTranslateResult
import app.misc.AppUtils
import se.ScaleSetting
import feedback.FeedbackLauncher
import strings.StringDecoder
import z8.FlowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.abs

import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.PhotoPreviewViewModel
import translate.voice.translator.camera.translation.free.all.language.app.function.views.photo.SuperImageView
import strings.StringUtils
import ui.ViewUtils

class PhotoPreviewActivity : HiltActivityBase(5) {

    companion object : navigation.PageRequest(24) {
        /**
         * The intent keys that initViews and initAppServices read, decoded once when the class
         * loads; a caller must put its values under these same keys.
         */
        @JvmField
        val EXTRA_IMAGE_PATH = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_ROTATION = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_IS_ORIGINAL_SIZE = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_FROM_THIRD_SHARE = StringDecoder.decode("", "")

        /** Translates the photo's recognised text (once its source language was picked in the language dialog). */
        @JvmStatic
        fun startTranslation(activity: PhotoPreviewActivity) {
            // The companion functions only forward to the activity, so code that holds an instance
            // can reach its private steps.
            activity.startTranslation()
        }

        /** Asks again for the photo's text (its dialogs' "retry"). */
        @JvmStatic
        fun startRecognition(activity: PhotoPreviewActivity) {
            activity.startRecognition()
        }

        /** Ends the progress dialog (the result or an error came). */
        @JvmStatic
        fun finishLoading(activity: PhotoPreviewActivity) {
            activity.finishLoading()
        }

        /** The photo at [path], turned as the camera took it; null when it can't be read. */
        @JvmStatic
        fun loadRotatedBitmap(activity: PhotoPreviewActivity, path: String): Bitmap? = activity.loadRotatedBitmap(path)
    }

    /**
     * Makes the tracker's showResultCount rise at most once per activity, even when back is
     * pressed again after an ad callback returns without finishing.
     */
    private var isRecordedOnce = false

    @JvmField var fromThirdShare: Boolean = false
    lateinit var imageView: SuperImageView
    /**
     * Copy joins this object's lines; while it is null the clipboard gets an empty string.
     */
    @JvmField var recognitionResult: ImgTranslateResult? = null
    /**
     * Read from EXTRA_ROTATION; the default of 0 makes loadRotatedBitmap return the decoded bitmap
     * as is.
     */
    private var rotationDegrees: Float = 0f
    /**
     * True when the extra asks for it or when the intent is any share; it selects the aspect-ratio
     * test in initViews and which analytics event the first resume logs.
     */
    @JvmField var isOriginalSize = false
    /**
     * initViews sets this to true whenever it uses minimum scale type 4, and to false for type 1.
     */
    @JvmField var isFitWidth = false
    /**
     * Mirrors viewModel.resultShown while the activity is at least started; handleBack only
     * considers ads when it is true.
     */
    @JvmField var isResultShown = false

    private val shareIntentParser = PageRequest(24)
    @JvmField var imagePath = ""
    val viewModel: PhotoPreviewViewModel by viewModels()
    /**
     * Lets onResume start recognition just once; later resumes only attach the ad manager again.
     */
    private var isFirstResume = true
    /**
     * The bound passed to AppUtils.decodeSampledBitmap when the photo is decoded.
     */
    private val maxImageSize = 2500

    /**
     * 2 sp turned into pixels with the system metrics; for example, density 3.0 and font scale 1.0
     * give 6 px.
     */
    private val textSizeSp =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 2f, Resources.getSystem().displayMetrics)

    /**
     * Each dialog is built on first use, so the isShowing guards below may construct one only to
     * read its state. The guards check one another: onResume shows textDialog, startRecognition
     * shows cameraDialog, startTranslation shows uploadDialog, and a failed recognition shows
     * errorDialog.
     */
    val textDialog by lazy { OfflineDialog(this) }
    val loadingView by lazy { TranslationProgressDialog(this) }
    private val errorDialog by lazy { NetworkErrorDialog(this) }
    val cameraDialog by lazy { CameraOfflineDialog(this) }
    private val uploadDialog by lazy { RetakeHintDialog(this) }

    /** The smallest text size of the translated text drawn over the photo. */
    @JvmField
    val minTextSize: Float = textSizeSp

    /** The picker of the photo's source language; its answer translates the photo (PipelineHelper case 2). */
    @JvmField
    val languageDialog: Lazy<LanguageSelectDialog> = lazy { LanguageSelectDialog(this, PipelineHelper(this, 2)) }

    /** Shown when the photo's text could not be translated for want of a network; its button goes back. */
    @JvmField
    val noNetworkDialogLazy: Lazy<TranslationErrorDialog> = lazy {
        // The button runs the same back handling as the system back key, so an ad may come before
        // the screen closes.
        TranslationErrorDialog(this, ActionCallback {
            handleBack()
            Unit
        })
    }

    /** The progress dialog under the name the language picker pauses its scan animation by. */
    fun getScanView(): TranslationProgressDialog = loadingView

    /** Shows the progress of the recognition (as the screen does on its first resume). */
    fun showLoading() {
        startLoadingAnimation()
    }

    /**
     * Passed to the feedback navigator; its own result callback does nothing.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * end() jumps each animator to its last value and fires its update listener first, so the bar
     * is set to 100 only afterwards, or the slow phase would leave it at 96. Clearing the field
     * drops the finished set. The 10 ms delay posts the dismiss after the full bar has been set.
     */
    private fun finishLoading() {
        val dialog = loadingView
        dialog.animatorSet?.end()
        dialog.animatorSet = null
        val finishedDialog = loadingView
        finishedDialog.progressBar?.setProgress(100)
        finishedDialog.progressText?.text = StringDecoder.decode("", "")
        Handler(Looper.getMainLooper()).postDelayed({ loadingView.dismiss() }, 10L)
    }

    /**
     * An empty path, a decode that returns null and a decode that throws all give null. With a
     * nonzero angle the result is a new filtered bitmap; for example, 90° turns 2000×1500 into
     * 1500×2000.
     */
    private fun loadRotatedBitmap(path: String): Bitmap? {
        if (path.isNotEmpty()) {
            val bitmap: Bitmap
            try {
                bitmap = AppUtils.decodeSampledBitmap(this, path, maxImageSize) ?: return null
            } catch (e: Exception) {
                AppUtils.logError(StringDecoder.decode("", ""), e)
                return null
            }
            if (rotationDegrees == 0f) {
                return bitmap
            }
            val matrix = Matrix()
            matrix.reset()
            matrix.setRotate(rotationDegrees)
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }
        return null
    }

    /**
     * Does nothing while textDialog or cameraDialog is up, so repeated taps or retake events don't
     * stack dialogs. The report runs in GlobalScope on the IO dispatcher, so the activity's
     * destruction does not cancel it.
     */
    fun startRecognition() {
        if (!textDialog.isShowing && !cameraDialog.isShowing) {
            cameraDialog.show()
            Analytics.logEvent(StringDecoder.decode("", ""))
            val eventName = StringDecoder.decode("", "")
            GlobalScope.launch(Dispatchers.IO) {
                LogReporter.report(this@PhotoPreviewActivity, eventName)
            }
        }
    }

    /**
     * Also skips when uploadDialog is already showing. A second analytics event is logged only
     * when the view model has autoTranslate set.
     */
    private fun startTranslation() {
        if (!cameraDialog.isShowing && !textDialog.isShowing) {
            if (!uploadDialog.isShowing) {
                uploadDialog.show()
                val eventName = StringDecoder.decode("", "")
                GlobalScope.launch(Dispatchers.IO) {
                    LogReporter.report(this@PhotoPreviewActivity, eventName)
                }
                Analytics.logEvent(StringDecoder.decode("", ""))
                if (viewModel.autoTranslate) {
                    Analytics.logEvent(StringDecoder.decode("", ""))
                }
            }
        }
    }

    /**
     * Without a shown result the screen just closes. With one, an ad is tried only if none has
     * been shown: rewarded first, then interstitial. For example, with no rewarded ad available
     * but an interstitial ready, showLoginPrompt runs and finish waits for its callback. Both ad
     * paths set FullAdPageListener.fromShareResult first.
     */
    fun handleBack() {
        if (isResultShown) {
            if (!isRecordedOnce) {
                val tracker = viewModel.tracker
                tracker.showResultCount = tracker.showResultCount + 1L
                isRecordedOnce = true
            }
            if (!viewModel.hasShownAd()) {
                if (viewModel.canShowRewardedAd()) {
                    FullAdPageListener.fromShareResult = true
                    ViewUtils.doAdvertisementCommon(viewModel, this) {
                        finish()
                    }
                } else if (viewModel.canShowInterstitialAd()) {
                    FullAdPageListener.fromShareResult = true
                    showLoginPrompt()
                } else {
                    finish()
                }
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * For example, lines ["Hello", "World"] give "Hello\nWorld".
     */
    fun getRecognizedText(): String {
        return recognitionResult?.lines?.joinToString("\n") ?: ""
    }

    /**
     * The early return keeps a second call from restarting the bar. A decelerating phase runs from
     * 0 to 80 over the dialog's duration, then a 20 s phase creeps from 80 to 96. The bar never
     * reaches 100 until finishLoading sets it.
     */
    private fun startLoadingAnimation() {
        if (loadingView.isShowing) return

        loadingView.show()
        val dialog = loadingView
        val animator = ValueAnimator.ofInt(0, 80).setDuration(dialog.duration)
        animator?.interpolator = DecelerateInterpolator()
        animator?.addUpdateListener { animation ->
            dialog.progressBar?.setProgress(animation.animatedValue as Int)
        }
        val slowAnimator = ValueAnimator.ofInt(80, 96).setDuration(20000L)
        slowAnimator?.addUpdateListener { animation ->
            dialog.progressBar?.setProgress(animation.animatedValue as Int)
        }
        val animatorSet = AnimatorSet()
        dialog.animatorSet = animatorSet
        animatorSet.playSequentially(animator, slowAnimator)
        dialog.animatorSet?.start()
    }

    /**
     * The screen closes only when the interstitial helper calls back.
     */
    fun showLoginPrompt() {
        Logger.log(StringDecoder.decode("", ""))
        ViewUtils.doAdvertisementInterstitial(viewModel, this) {
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_photo_preview

    /**
     * The extras are read first; a shared image found below then overrides imagePath.
     */
    override fun initAppServices() {
        super.initAppServices()
        rotationDegrees = intent.getFloatExtra(EXTRA_ROTATION, 0f)
        imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH) ?: ""
        isOriginalSize = intent.getBooleanExtra(EXTRA_IS_ORIGINAL_SIZE, false)
        fromThirdShare = intent.getBooleanExtra(EXTRA_FROM_THIRD_SHARE, false)

        // An image shared from another app replaces the image path
        val sharedIntent: Intent? = intent
        val onSharedImage: (String) -> Unit = { path -> imagePath = path }
        // The URI is read only for a share intent whose MIME type passes the prefix check. API 33
        // and above use the typed getParcelableExtra overload, and older versions use the
        // deprecated one.
        val uri: Uri? = if (CoroutineLauncher.isShareIntent(sharedIntent)) {
            val isImage = sharedIntent?.type?.startsWith(StringDecoder.decode("", "")) == true
            if (isImage && sharedIntent != null) {
                val key = StringDecoder.decode("", "")
                (if (Build.VERSION.SDK_INT >= 33) {
                    sharedIntent.getParcelableExtra(key, Parcelable::class.java)
                } else {
                    sharedIntent.getParcelableExtra<Parcelable>(key)
                }) as Uri?
            } else {
                null
            }
        } else {
            null
        }
        if (uri != null) {
            onSharedImage(uri.toString())
        }
        // This tests the share intent again without the MIME check, so any share, image or not,
        // forces original-size handling, marks fromThirdShare and sets the flag-cache entry.
        if (CoroutineLauncher.isShareIntent(intent)) {
            isOriginalSize = true
            FeatureFlags.cache[StringDecoder.decode("", "")] = true
            fromThirdShare = true
        }
    }

    override fun initViews() {
        // Compare a slice of the app signature, randomly byte by byte or as a whole
        try {
            // Any exception here, including a signature shorter than the 31-character slice,
            // reaches the catch and calls IntegrityChecker.fail.
            val signature = IntegrityChecker.signature(this).substring(2517, 2548)
            val charset = Charsets.UTF_8
            val actual = signature.toByteArray(charset)
            val expected = "".toByteArray(charset)
            // On an even millisecond the loop compares indices 0 through a random bound below half
            // the length. If every byte matches, result becomes 134217728, which equals 0x8000000,
            // so the xor is 0 and the check passes. A mismatch sets result to 16, the xor is
            // nonzero, and the check fails.
            if (System.currentTimeMillis() % 2 == 0L) {
                val checkUntil = IntegrityChecker.random.nextInt(actual.size / 2)
                var index = 0
                var result: Int
                while (true) {
                    if (index > checkUntil) {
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
                    IntegrityChecker.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }
        Bootstrap.init(this)
        FlowUtils.setFullScreen(this)

        try {
            // Wrapped in a try block so that failing to set the colour does not stop the view
            // setup after it.
            window?.navigationBarColor = Color.BLACK
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        imageView = findViewById(R.id.iv_show_result)
        // The back icon goes through the dispatcher, so it reaches the same callback as the system
        // back key, which is handleBack.
        StringUtils.setOnSafeClickListener(findViewById<View>(R.id.iv_back)) { onBackPressedDispatcher.onBackPressed() }
        StringUtils.setOnSafeClickListener(findViewById<View>(R.id.iv_retake)) { startRecognition() }
        StringUtils.setOnSafeClickListener(findViewById<View>(R.id.iv_copy)) {
            getSystemService(ClipboardManager::class.java)
                ?.setPrimaryClip(ClipData.newPlainText(null, getRecognizedText()))
        }
        StringUtils.setOnSafeClickListener(findViewById<View>(R.id.iv_result)) { startTranslation() }
        StringUtils.setOnSafeClickListener(findViewById<AppCompatImageView>(R.id.iv_feedback)) {
            FeedbackLauncher.launchFeedbackNavigator(this, activityResultLauncher)
        }

        val simpleOnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        }
        onBackPressedDispatcher.addCallback(this, simpleOnBackPressedCallback)

        // Only original-size images are tested against the screen. Just their bounds are decoded,
        // and the ratio is compared with the screen ratio, where the height includes the
        // navigation bar. For example, a 1080×2400 image on a 1080×2400 screen gives 0.45 for
        // both; that is within 0.001, so it uses scale type 4 with no saved state. Any other ratio
        // uses type 1 with a ScaleSetting anchored at the origin.
        if (!imagePath.isBlank()) {
            val imageState: ScaleSetting? = try {
                if (isOriginalSize) {
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    contentResolver.openInputStream(Uri.parse(imagePath))?.use {
                        BitmapFactory.decodeStream(it, null, options)
                    }
                    val screenHeight = resources.displayMetrics.heightPixels + StringDecoder.navigationBarHeight(this)
                    val screenRatio = resources.displayMetrics.widthPixels.toFloat() / screenHeight
                    if (!(abs(options.outWidth.toFloat() / options.outHeight - screenRatio) < 0.001)) {
                        isFitWidth = false
                        imageView.setMinimumScaleType(1)
                        ScaleSetting(0.01f, PointF(0f, 0f), -1)
                    } else {
                        imageView.setMinimumScaleType(4)
                        isFitWidth = true
                        null
                    }
                } else {
                    isFitWidth = true
                    imageView.setMinimumScaleType(4)
                    null
                }
            } catch (e: Exception) {
                AppUtils.logError("imageState get failed. fromThirdShare = $fromThirdShare.", e)
                null
            }

            // Decoding runs on the IO dispatcher. A photo that can't be read closes the screen
            // instead of showing an empty view.
            viewModel.viewModelScope.launch {
                val bitmap = withContext(Dispatchers.IO) { loadRotatedBitmap(imagePath) }
                if (bitmap == null) {
                    finish()
                } else {
                    imageView.setImageBitmap(bitmap, imageState)
                }
            }
        }

        // Recognition results go to PhotoPreviewLoadCoroutine. Failure, retake and translate
        // events act only on true values, so false emissions are ignored.
        FlowCollector.collectIn(viewModel.recognitionResult(), this, PhotoPreviewLoadCoroutine(this, null))
        FlowUtils.collectFlow(viewModel.recognitionFailed(), this) { failed ->
            if (failed) {
                errorDialog.show()
            }
        }
        FlowUtils.collectFlow(viewModel.retakeEvent, this) { show ->
            if (show) {
                startRecognition()
            }
        }
        val resultShown = viewModel.resultShown
        // launchWhenStarted suspends collection below STARTED, so isResultShown can be behind
        // while the activity is stopped.
        lifecycleScope.launchWhenStarted {
            resultShown.collect { shown ->
                isResultShown = shown
            }
        }
        FlowUtils.collectFlow(viewModel.translateEvent, this) { show ->
            if (show) {
                startTranslation()
            }
        }
        // Detected-language updates go to PhotoPreviewLanguageDialogCoroutine.
        FlowCollector.collectIn(viewModel.detectedLanguageLiveData, this, PhotoPreviewLanguageDialogCoroutine(this, null))
        viewModel.updateImagePath()
        InterstitialAdManager.getInstance(this).attach(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1 with the boolean extra set to true counts as a submitted feedback.
        if (requestCode == 1 && data != null && data.getBooleanExtra(StringDecoder.decode("", ""), false)) {
            FeedbackLauncher.onFeedbackSubmitted(this)
        }
    }

    override fun onResume() {
        super.onResume()

        // With a network, the progress animation starts before startRecognize, and the logged
        // event depends on isOriginalSize. Without one, textDialog is shown unless errorDialog,
        // cameraDialog or textDialog is already up. Either way, later resumes don't start
        // recognition here.
        if (isFirstResume) {
            isFirstResume = false
            if (ViewUtils.isNetworkAvailable(this)) {
                startLoadingAnimation()
                if (isOriginalSize) {
                    Analytics.logEvent(StringDecoder.decode("", ""))
                } else {
                    Analytics.logEvent(StringDecoder.decode("", ""))
                }
                viewModel.startRecognize(this, imagePath)
            } else if (!errorDialog.isShowing && !cameraDialog.isShowing && !textDialog.isShowing) {
                textDialog.show()
                Analytics.logEvent(StringDecoder.decode("", ""))
                val eventName = StringDecoder.decode("", "")
                GlobalScope.launch(Dispatchers.IO) {
                    LogReporter.report(this@PhotoPreviewActivity, eventName)
                }
            }
        }

        // Attaching on every resume, as well as in initViews, keeps the ad manager pointed at this
        // activity after it returns to the foreground.
        InterstitialAdManager.getInstance(this).attach(this)
    }
}
