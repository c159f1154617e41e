/*
 * Runs the camera screen of the translator. It checks the camera permission, runs two signature
 * checks and binds the gallery, capture, light, back and feedback buttons, and it drives a lazily
 * built CameraController from the lifecycle callbacks. Results from the gallery picker, the two
 * result-for-activity launchers and the permission request all go to CameraResultCallback, told
 * apart by an index. Once the permission is held, onHasCameraPermission launches
 * LocalOcrDownloadCoroutine and onStart posts a CameraActionRunnable. lastPermissionRequestTime
 * links requestPermission to onPause, which flags a pause caused by the system dialog.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.camera

import ad.gate.AdGateManager
import ad.gate.InterstitialAdManager
import analytics.Analytics
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import app.ui.callbacks.HiltActivityBase
import androidx.activity.result.contract.ActivityResultContracts
import app.camera.capture.CameraController
import certificate.CertificateCheck
import clicks.onSingleClick
import app.remoteconfig.FeatureFlags
import app.engine.AdEventType
import feedback.FeedbackLauncher
import flows.FlowCollector
import app.camera.listeners.CameraActionFunction
import app.camera.listeners.CameraActionRunnable
import app.camera.listeners.CameraResultCallback
import app.camera.listeners.ForwardingObserver
import app.camera.listeners.LocalOcrDownloadCoroutine
import app.camera.listeners.OrientationTracker
import app.camera.listeners.ResumeCameraCoroutine
import logging.Logger
import app.misc.AppUtils
import app.translate.pipeline.UiEventHandler
import reporting.LogReporter
import settings.LanguageSettings
import integrity.SignatureCheck
import strings.StringDecoder
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.ViewUtils

class CameraActivity : HiltActivityBase(10) {

    /**
     * Supplies permissionState.requestCount for the request limit, plus the cameraEvents flow and
     * the uiEvent stream that initViews subscribes to.
     */
    val viewModel: CameraViewModel by viewModels()

    /**
     * CameraActionFunction index 0 builds the controller on first access. onStart, onPause,
     * onResume, onStop and onDestroy all use it, so whichever of them runs first creates it.
     */
    val cameraController: CameraController by lazy(CameraActionFunction(this, 0))

    /**
     * Each launcher is registered in a field initializer, so registration happens while the
     * activity is constructed, before it is started, as the Activity Result API requires. The
     * CameraResultCallback index, 0 to 3, selects which result the callback handles.
     */
    val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        CameraResultCallback(this, 0),
    )
    @JvmField val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CameraResultCallback(this, 1),
    )
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CameraResultCallback(this, 2),
    )
    // The network settings opened from the offline dialog (the same launcher as settingsLauncher)
    val activityResultLauncher get() = settingsLauncher
    /**
     * Kept as a field so hasCameraPermission can ask this same contract for a synchronous result
     * without launching a request.
     */
    val permissionContract = ActivityResultContracts.RequestPermission()
    val storagePermissionLauncher = registerForActivityResult(
        permissionContract,
        CameraResultCallback(this, 3),
    )

    /**
     * Assigned in initViews, and onStart posts on rootView, so these must be set before onStart
     * runs.
     */
    lateinit var rootView: View
    lateinit var cameraView: CameraView
    lateinit var galleryButton: AppCompatImageView
    lateinit var captureButton: AppCompatImageView
    lateinit var lightButton: AppCompatImageView
    lateinit var backButton: AppCompatImageView
    lateinit var languageSelector: SelectSourceTargetLanView

    /**
     * Read from the launch intent in initAppServices.
     */
    @JvmField var fromSplash = false
    /**
     * Set by requestPermission. For example, a pause 400 ms after the request sets pausedQuickly,
     * while one 1500 ms after does not.
     */
    var lastPermissionRequestTime = 0L
    @JvmField var retryCount = 0
    @JvmField var pausedQuickly = false
    @JvmField var cameraStarted = false

    /**
     * RequestPermission returns a synchronous result only when the permission is already granted,
     * so a null result means it is not granted.
     */
    fun hasCameraPermission(): Boolean {
        val result = permissionContract.getSynchronousResult(this, StringDecoder.decode("", ""))
        return result != null && result.value as Boolean
    }

    /**
     * On API 30 and above, returns true if the stored preference flag is set while the permission
     * is denied with no rationale due, or if the request count is below the LanguageSettings
     * limit. For example, a count of 2 against a limit of 3 gives true. A due rationale also
     * triggers FlowCollector.onRationaleNeeded. Below API 30, it returns true only when no
     * rationale is due.
     */
    fun shouldRequestPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val shouldShow = shouldShowRequestPermissionRationale(StringDecoder.decode("", ""))
            val isFirst =
                checkSelfPermission(StringDecoder.decode("", "")) == PackageManager.PERMISSION_DENIED && !shouldShow
            val key = StringDecoder.decode("", "")
            val isFirstRequest =
                getSharedPreferences(StringDecoder.decode("", ""), MODE_PRIVATE).getBoolean(key, false) && isFirst
            if (shouldShow) {
                FlowCollector.onRationaleNeeded(this)
            }
            (isFirstRequest || viewModel.permissionState.requestCount < LanguageSettings.getPermissionLimit(this))
        } else {
            !shouldShowRequestPermissionRationale(StringDecoder.decode("", ""))
        }
    }

    /**
     * The time is stored before launching, so the pause caused by the system dialog sees a small
     * difference in onPause.
     */
    fun requestPermission() {
        lastPermissionRequestTime = System.currentTimeMillis()
        storagePermissionLauncher.launch(StringDecoder.decode("", ""))
        FeatureFlags.markFlagEnabled()
    }

    override fun getLayoutId(): Int = R.layout.activity_camera

    override fun initAppServices() {
        super.initAppServices()
        // The tracker is constructed only for its side effects, and the instance is not kept.
        OrientationTracker(this)
        fromSplash = intent.getBooleanExtra(EXTRA_FROM_SPLASH, false)
    }

    /**
     * A missing permission only sets isPermissionPending here, and the request itself is sent
     * further down. With the permission granted and the restart extra set, an interstitial may be
     * shown if InterstitialAdManager has an instance.
     */
    override fun initViews() {
        if (!hasCameraPermission()) {
            isPermissionPending = true
        } else if (intent.getBooleanExtra(EXTRA_RESTART_CAMERA, false) && hasCameraPermission()) {
            Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            InterstitialAdManager.instance?.showAdIfAllowed(this)
        }
        // Compares part of the signature string with the expected value; a mismatch aborts
        try {
            // Takes characters 311 until 342, 31 characters in all. A shorter string throws, and
            // the catch below turns that into fail.
            val actual = SignatureCheck.readSignature(this).substring(311, 342).toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // The parity of the current time picks either a full content comparison or a
            // random-length prefix comparison.
            if (System.currentTimeMillis() % 2 == 0L) {
                // Only a random-length prefix is compared on this path
                val lastIndex = SignatureCheck.random.nextInt(actual.size / 2)
                for (index in 0..lastIndex) {
                    if (actual[index] != expected[index]) {
                        SignatureCheck.fail()
                    }
                }
            } else if (!expected.contentEquals(actual)) {
                SignatureCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureCheck.fail()
        }
        try {
            // The same two-way check, applied to characters 2328 until 2359 of the certificate
            // string.
            val actual = CertificateCheck.signature(this).substring(2328, 2359).toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val lastIndex = CertificateCheck.random.nextInt(actual.size / 2)
                for (index in 0..lastIndex) {
                    if (actual[index] != expected[index]) {
                        CertificateCheck.fail()
                    }
                }
            } else if (!expected.contentEquals(actual)) {
                CertificateCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CertificateCheck.fail()
        }
        FlowCollector.setupSystemBars(this)
        // Guarded so that a failure to set the bar colour does not stop the rest of the view
        // setup.
        try {
            this.window?.navigationBarColor = Color.BLACK
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        rootView = findViewById(R.id.root_view)
        cameraView = findViewById(R.id.camera_view)
        galleryButton = findViewById(R.id.iv_gallery)
        captureButton = findViewById(R.id.iv_capture)
        lightButton = findViewById(R.id.iv_light)
        backButton = findViewById(R.id.iv_back)
        languageSelector = findViewById(R.id.view_language_select)

        // Each button gets CameraActionFunction with its own index, 1 to 5.
        findViewById<AppCompatImageView>(R.id.iv_feedback).onSingleClick(CameraActionFunction(this, 1))
        galleryButton.onSingleClick(CameraActionFunction(this, 2))
        captureButton.onSingleClick(CameraActionFunction(this, 3))
        lightButton.onSingleClick(CameraActionFunction(this, 4))
        backButton.onSingleClick(CameraActionFunction(this, 5))

        // Without the permission, an event is reported and the runtime request starts. Its result
        // arrives in CameraResultCallback index 3.
        if (!hasCameraPermission()) {
            val eventName = StringDecoder.decode("", "")
            LogReporter.report(this, eventName)
            requestPermission()
        } else {
            onHasCameraPermission()
        }

        // Camera events are collected by ResumeCameraCoroutine bound to this activity, and UI
        // events pass through ForwardingObserver to UiEventHandler.
        FlowCollector.collectIn(viewModel.cameraEvents(), this, ResumeCameraCoroutine(this, null))
        viewModel.uiEvent.observe(this, ForwardingObserver(0, UiEventHandler(this, 15)))

        languageSelector.setOnTargetLanClick(AdEventType.targetLanClick)
        languageSelector.setOnSourceLanClick(AdEventType.sourceLanClick)
        languageSelector.setOnReverseClick(AdEventType.reverseClick)

        // The light button is hidden when the device lacks the queried system feature.
        if (!packageManager.hasSystemFeature(StringDecoder.decode("", ""))) {
            ViewUtils.hide(lightButton)
        }
        Analytics.logEvent(StringDecoder.decode("", ""))
    }

    fun onHasCameraPermission() {
        // The coroutine runs in this activity's lifecycle scope, so it is tied to the activity's
        // lifetime.
        AppUtils.getLifecycleScope(this).launch(block = LocalOcrDownloadCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Checks, and fetches if needed, the text recognition model of the source language (permission granted, or language changed). */
    fun startFlow() = onHasCameraPermission()

    /**
     * Only request code 1 is handled here. A true boolean extra on the returned intent starts
     * FeedbackLauncher.init.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 1) {
            if (intent?.getBooleanExtra(StringDecoder.decode("", ""), false) == true) {
                FeedbackLauncher.init(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val controller = cameraController
        val pending = controller.pendingRunnable
        // Removes the controller's pending runnable from its handler, so it does not run after the
        // activity is destroyed.
        if (pending != null) {
            controller.handler.removeCallbacks(pending)
        }
    }

    /**
     * Repeats the opening check of initViews for an intent delivered to an existing instance,
     * reading the restart extra from the new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (!hasCameraPermission()) {
            isPermissionPending = true
        } else {
            if (intent?.getBooleanExtra(EXTRA_RESTART_CAMERA, false) == true) {
                Logger.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                InterstitialAdManager.instance?.showAdIfAllowed(this)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Before any request the stored time is 0, so the difference is large and the branch below
        // is skipped.
        val timeSinceRequest = System.currentTimeMillis() - lastPermissionRequestTime
        Logger.log("CameraActivity onPause: time=$timeSinceRequest, permissionRequestTime=$lastPermissionRequestTime")
        // A pause right after the permission request means the system dialog took focus
        if (timeSinceRequest < 1000L) {
            pausedQuickly = true
            // Makes the ad gate ignore the next resume, which is the return from the permission
            // dialog.
            AdGateManager.getInstance(this).skipNextResume = true
        }
        // Stops the preview on every pause, whether or not the pause was caused by the dialog.
        cameraController.setPreviewActive(false)
    }

    override fun onResume() {
        super.onResume()
        val controller = cameraController
        // Only a preview that was already started is reactivated, so a resume before the first
        // start leaves the controller alone.
        if (controller.isPreviewStarted) {
            controller.setPreviewActive(true)
        }
    }

    override fun onStart() {
        super.onStart()
        if (hasCameraPermission()) {
            // Posted to the root view's queue, so CameraActionRunnable index 0 runs after onStart
            // returns and after cameraController.onStart.
            rootView.post(CameraActionRunnable(this, 0))
        }
        cameraController.onStart()
    }

    override fun onStop() {
        super.onStop()
        cameraController.onStop()
    }

    companion object {
        /**
         * Extra keys shared by start and by the reads in initAppServices, initViews and
         * onNewIntent.
         */
        val EXTRA_RESTART_CAMERA = StringDecoder.decode("", "")
        val EXTRA_FROM_SPLASH = StringDecoder.decode("", "")

        /** Opens the camera screen: anew ([restartCamera]), or as the first screen when started from outside the app. */
        @JvmStatic
        fun start(activity: android.app.Activity, restartCamera: Boolean, fromOutside: Boolean) {
            val intent = Intent(activity, CameraActivity::class.java)
            intent.putExtra(EXTRA_RESTART_CAMERA, restartCamera)
            intent.putExtra(EXTRA_FROM_SPLASH, fromOutside)
            activity.startActivity(intent)
        }
    }
}
