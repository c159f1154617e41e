/*
 * HomeActivity hosts the app's home screen. It is a bottom bar with text, camera, voice and
 * settings items, plus one fragment container and an anchored banner area. During initViews it
 * runs integrity checks, may show a pending consent form, binds the bar views, sizes the banner
 * placeholder, wires the listeners and shows the text tab. It then routes the launch intent
 * through handleIntent. switchTab swaps the single fragment in R.id.fragment_container and
 * refreshes the banner and ad gate. onResume and onDestroy keep the shared AppOpenAdLoader and the
 * ad flags in step with the activity's lifecycle.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import ad.gate.AdGateManager
import ad.gate.AppOpenAdLoader
import ad.gate.FullAdPageListener
import ad.gate.InterstitialAdManager
import analytics.Analytics
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.j0_2
import appcontext.AppContext
import base.BaseActivity
import app.translate.TranslateClient
import com.google.android.gms.ads.AdSize
import com.google.android.ump.ConsentForm
import androidx.core.content.ContextCompat
import app.remoteconfig.AppPreferences
import app.remoteconfig.FeatureFlags
import app.remoteconfig.RemoteConfig
import consent.ConsentDismissListener
import app.debug.ui.DebugSettings
import feedback.FeedbackLauncher
import feedback.ToastType
import app.navigation.SettingFragment
import app.navigation.TextTranslateFragment
import app.navigation.VoiceTranslateFragment
import app.helper.AppHelper
import app.feedback.ui.FeedbackHelper
import app.session.LanguageParser
import logging.Logger
import prefs.PreferenceStore
import app.data.token.TransferRecord
import reporting.LogReporter
import integrity.IntegrityGuard
import security.SignatureGuard
import security.TamperGuard
import settings.LanguageSettings
import startup.StartupInit
import strings.StringDecoder
import app.support.SupportUtils
import tasks.TaskHolder
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.HomeViewModel
import translate.voice.translator.camera.translation.free.all.language.app.function.views.AdLoadingView
import app.ui.callbacks.HiltActivityBase
import app.ui.callbacks.HomeActivityHolder
import ui.HomeAdCallback
import app.ui.callbacks.HomeClickListener
import ui.LanguageSelectHelper
import util.CoroutineUtils
import java.util.Locale
import systembars.StatusBarUtils
import ui.ViewUtils

class HomeActivity : HiltActivityBase(4) {

    /**
     * The companion object is itself an ads.AdManager built with 4, so start can pass the
     * companion as the manager argument.
     */
    companion object : ads.AdManager(4) {
        // The companion as Java reads it (ads.AdManager.startActivity/start open this screen).
        @JvmField
        val companion: ads.AdManager = this

        /**
         * Refers to the same object as companion; both fields are this companion.
         */
        @JvmField
        val COMPANION: ads.AdManager = this

        /** Opens the home screen ([fromSplash]: as the first screen, no animation; [clearTop]: back to the existing one). */
        @JvmStatic
        @JvmOverloads
        fun start(context: android.content.Context, fromSplash: Boolean = false, clearTop: Boolean = false) {
            // The JvmOverloads variants reach this call with false for any flag left out.
            ads.AdManager.startActivity(this, context, fromSplash, clearTop, 0)
        }

        /**
         * These keys are decoded once when the companion initializes. handleIntent reads them as
         * boolean extras, and EXTRA_TRANSFER_RECORD as a Parcelable extra.
         */
        @JvmField
        val EXTRA_OPEN_CAMERA = StringDecoder.decode("", "")

        /**
         * Companion initializers and init blocks run in declaration order, so this decode runs
         * between EXTRA_OPEN_CAMERA and EXTRA_OPEN_VOICE; its result is discarded.
         */
        init {
            StringDecoder.decode("", "")
        }

        @JvmField
        val EXTRA_OPEN_VOICE = StringDecoder.decode("", "")

        @JvmField
        val EXTRA_OPEN_TEXT = StringDecoder.decode("", "")

        @JvmField
        val EXTRA_TRANSFER_RECORD = StringDecoder.decode("", "")

        /**
         * In handleIntent this extra only sets skipOpenAd and FullAdPageListener.fromFloatToHome;
         * it switches no tab.
         */
        @JvmField
        val EXTRA_IMAGE_TRANSLATE = StringDecoder.decode("", "")
    }

    /**
     * The view model is scoped to this activity. This class uses it for appPreferences,
     * currentLanguage, refresh and release.
     */
    val viewModel: HomeViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_home

    /**
     * All lateinit views are bound in initViews. Calling switchTab or clearSelection before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var llText: View
    lateinit var ivText: AppCompatImageView
    lateinit var tvText: AppCompatTextView
    lateinit var llCamera: View
    lateinit var ivCamera: AppCompatImageView
    lateinit var tvCamera: AppCompatTextView
    lateinit var llVoice: View
    lateinit var ivVoice: AppCompatImageView
    lateinit var tvVoice: AppCompatTextView
    lateinit var llSetting: View
    lateinit var ivSetting: AppCompatImageView
    lateinit var tvSetting: AppCompatTextView
    /**
     * The container that AppOpenAdLoader.showBanner draws the banner into; onDestroy empties it
     * through loader.bannerContainer.
     */
    lateinit var adContainer: ViewGroup
    /**
     * Its height is set in initViews to the anchored adaptive banner height in pixels.
     */
    lateinit var loadingAd: AdLoadingView

    /** The banner's loading placeholder as the ad listeners read it (ActivityActionTask); set with [loadingAd]. */
    @JvmField
    var adLoadingView: AdLoadingView? = null

    /**
     * This is set true through SupportUtils.consentHolder when a consent form is shown while
     * client.secondary exists. While it is true, every onResume puts true into
     * FeatureFlags.flagMap. Nothing in this class resets it.
     */
    var pendingAdRecheck = false

    /**
     * Set after CameraActivity is launched; the next onResume consumes it and switches back to tab
     * 0.
     */
    var startCameraOnResume = false

    /**
     * Each fragment is created once and reused on every switch, so fields set on it, such as
     * voiceFragment.hintTextView in handleIntent, belong to that one instance.
     */
    val textFragment by lazy { TextTranslateFragment() }
    val voiceFragment by lazy { VoiceTranslateFragment() }
    val settingFragment by lazy { SettingFragment() }

    /**
     * -1 means no tab shown yet. The first switchTab(0) in initViews leaves previousTab at -1 and
     * currentTab at 0.
     */
    var previousTab = -1
    var currentTab = -1

    /** The tab to return to (-1 when none), e.g. when the voice tab's language picker is cancelled. */
    var pendingTab = -1

    /** Shows the given tab (same as a tap on it). */
    fun selectTab(tab: Int) = switchTab(tab)

    /** The bottom bar's choice (HomeClickListener): 0 the text tab, 2 the voice tab, 3 the settings tab. */
    fun openFunction(type: Int) {
        switchTab(type)
    }

    /** The bottom bar's camera button (HomeClickListener case 1): the camera opens when the language is supported. */
    fun openSecondFunction() {
        startCameraPage()
    }

    /**
     * Created with the activity and registered on the loader in initViews; onDestroy clears
     * loader.callbacks, which drops it.
     */
    val adCallback = HomeAdCallback(this, 0)

    /**
     * This runs the base setup, marks BaseActivity.adsInitDone, starts a remote config load,
     * advances a stored counter and handles a one-shot stored ad flag.
     */
    override fun initAppServices() {
        super.initAppServices()
        BaseActivity.adsInitDone = true
        val remoteConfig = RemoteConfig.getInstance()
        remoteConfig.loadRemoteConfig(applicationContext)

        val appPrefs = viewModel.appPreferences
        val storedValue = appPrefs.firstInstallTime
        val prefsStore = appPrefs.prefs
        // -1 in memory means the value was never read, so it is loaded from the store, which falls
        // back to 0.
        if (storedValue == -1L) {
            val savedValue = prefsStore.getLong(0L, AppPreferences.KEY_FIRST_INSTALL_TIME)
            appPrefs.firstInstallTime = savedValue
        }
        // The value is treated as a counter. For example, a stored 4 becomes 5 in memory and 5 is
        // written back under KEY_FIRST_INSTALL_TIME.
        appPrefs.firstInstallTime = appPrefs.firstInstallTime + 1
        val value = appPrefs.firstInstallTime
        prefsStore.putLong(AppPreferences.KEY_FIRST_INSTALL_TIME, value)

        val prefs = PreferenceStore.getInstance(this)
        // When this stored boolean is true, a false is written under a decoded key and the ad gate
        // is marked adShown, so this branch acts once per stored true.
        val shouldMarkAdShown = prefs.getBoolean(StringDecoder.decode("", ""), false)
        if (shouldMarkAdShown) {
            val store = PreferenceStore.getInstance(this)
            store.putBoolean(StringDecoder.decode("", ""), false)
            val gateManager = AdGateManager.getInstance(this)
            gateManager.adShown = true
        }
    }

    /**
     * Runs the integrity checks before any view work. It then sets up edge-to-edge bars, the
     * consent form, the view bindings, the banner sizing, the listeners and the first tab. It
     * finishes by routing the launch intent and logging the user's language code.
     */
    override fun initViews() {
        // Integrity check against the expected value; fails hard on mismatch
        try {
            // The slice 1336..1367 is 31 characters. A shorter signature string throws
            // StringIndexOutOfBoundsException, which the catch turns into fail().
            val signaturePart = IntegrityGuard.readSignature(this).substring(1336, 1367)
            val actualBytes = signaturePart.toByteArray(Charsets.UTF_8)
            val expectedBytes = "".toByteArray(Charsets.UTF_8)
            // On an even millisecond only a random-length prefix is compared; on an odd one the
            // whole arrays must match.
            if (System.currentTimeMillis() % 2 == 0L) {
                // With 31 ASCII bytes the bound is 31 / 2 = 15, so checkLength is 0..14 and
                // indices 0..checkLength are compared inclusively. A bound of 0 would make nextInt
                // throw, which also ends in fail().
                val checkLength = IntegrityGuard.random.nextInt(actualBytes.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > checkLength) {
                        result = 134217728
                        break
                    }
                    // If expectedBytes is shorter than the compared prefix, this indexing throws
                    // and the catch calls fail().
                    if (actualBytes[index] != expectedBytes[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                // 134217728 equals 0x8000000, so the xor is 0 only after a full prefix match. A
                // mismatch leaves 16, and 16 xor 0x8000000 = 134217744, which is nonzero, so
                // fail() runs.
                if (result xor 0x8000000 != 0) {
                    IntegrityGuard.fail()
                }
            } else if (!expectedBytes.contentEquals(actualBytes)) {
                IntegrityGuard.fail()
            }
        } catch (e: Exception) {
            // Any exception inside the check, including index and bound errors, is treated as a
            // failed check.
            e.printStackTrace()
            IntegrityGuard.fail()
        }
        // Integrity check against the expected value; fails hard on mismatch
        try {
            // Same scheme with TamperGuard's signature and random generator; the slice 2138..2169
            // is also 31 characters.
            val signaturePart = TamperGuard.readSignature(this).substring(2138, 2169)
            val actualBytes = signaturePart.toByteArray(Charsets.UTF_8)
            val expectedBytes = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val checkLength = TamperGuard.random.nextInt(actualBytes.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > checkLength) {
                        result = 134217728
                        break
                    }
                    if (actualBytes[index] != expectedBytes[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if (result xor 0x8000000 != 0) {
                    TamperGuard.fail()
                }
            } else if (!expectedBytes.contentEquals(actualBytes)) {
                TamperGuard.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TamperGuard.fail()
        }

        // A transparent status bar with the LAYOUT_FULLSCREEN and LAYOUT_STABLE flags lets the
        // root layout draw behind the system bars before StatusBarUtils configures them.
        window.statusBarColor = Color.TRANSPARENT
        val root = findViewById<ConstraintLayout>(R.id.root_view)
        root.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

        StatusBarUtils.setupSystemBars(this)
        // The holder wraps this activity and is handed to SupportUtils, which is how the consent
        // branch reaches this activity's pendingAdRecheck.
        val holder = HomeActivityHolder(this)
        StringDecoder.decode("", "")

        // This runs only while SupportUtils.initialized is true. The flag is cleared only when
        // both tertiary and secondary are present.
        if (SupportUtils.initialized) {
            SupportUtils.consentHolder = holder
            val client = TranslateClient.getInstance()
            try {
                // tertiary is cast to ConsentForm. A non-null object of another type throws
                // ClassCastException here, and the catch below records it.
                if (client.tertiary != null) {
                    if (client.secondary != null) {
                        SupportUtils.consentHolder?.activity?.pendingAdRecheck = true
                        SupportUtils.initialized = false
                    }

                    (client.tertiary as ConsentForm?)?.show(this, ConsentDismissListener(applicationContext, client))
                } else {
                    if (client.secondary != null) {
                        FeedbackHelper.resetState()
                    }
                }
            } catch (e: Throwable) {
                // The exception is recorded. FeedbackHelper state is reset only when
                // client.secondary exists, the same as in the no-form branch.
                LanguageSelectHelper.getInstance().recordException(e)
                if (client.secondary != null) {
                    e.message
                    FeedbackHelper.resetState()
                }
            }
        }


        llText = findViewById(R.id.ll_text)
        ivText = findViewById(R.id.iv_text)
        tvText = findViewById(R.id.tv_text)

        llCamera = findViewById(R.id.ll_camera)
        ivCamera = findViewById(R.id.iv_camera)
        tvCamera = findViewById(R.id.tv_camera)

        llVoice = findViewById(R.id.ll_voice)
        ivVoice = findViewById(R.id.iv_voice)
        tvVoice = findViewById(R.id.tv_voice)

        llSetting = findViewById(R.id.ll_setting)
        ivSetting = findViewById(R.id.iv_setting)
        tvSetting = findViewById(R.id.tv_setting)

        adContainer = findViewById(R.id.ad_view)
        loadingAd = findViewById(R.id.fl_loading_ad)
        adLoadingView = loadingAd

        // The loading placeholder is told the layout direction of the app language.
        val isRtl = LanguageSettings.isRtl(this)

        loadingAd.setIsRtl(isRtl)

        // The banner width is the screen width in dp. For example, 1080 px at density 2.625 gives
        // 411 dp.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val adWidthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        val adParam = AdSize.BANNER
        val adWidth = (adWidthPixels / density).toInt()
        // The adaptive height comes back in dp and is converted to pixels below. For example, a 60
        // dp height times 2.625 is 157.5, which toInt truncates to 157 px.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(applicationContext, adWidth)
        StringDecoder.decode("", "")

        val layoutParams = loadingAd.layoutParams
        // The placeholder is resized only when it already has layout params.
        if (layoutParams != null) {
            layoutParams.height = (adSize.height.toFloat() * outMetrics.density).toInt()
        }

        // Each bar item gets its own listener carrying its index. Index 1, the camera, starts an
        // activity instead of showing a tab.
        llText.setOnClickListener(HomeClickListener(this, 0))
        llCamera.setOnClickListener(HomeClickListener(this, 1))
        llVoice.setOnClickListener(HomeClickListener(this, 2))
        llSetting.setOnClickListener(HomeClickListener(this, 3))

        // This must follow the view binding because switchTab touches the bar views. Because
        // currentTab is still -1, the same-tab guard passes.
        switchTab(0)

        // The callback is registered with this activity as lifecycle owner, so the dispatcher
        // drops it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, j0_2(this, 1))

        val loader = AppOpenAdLoader.getLoader(this)
        loader.addCallback(adCallback)

        DebugSettings.update(this)
        // Unlike showBannerAd, this call requests the banner without the canShowAds, config or
        // already-showing checks.
        val bannerLoader = AppOpenAdLoader.getLoader(this)
        bannerLoader.showBanner(this, adContainer)

        // `!= false` also admits null, so a true or null pending state is cleared to false in the
        // store. The write is skipped when AppContext has no context.
        if (Analytics.pendingState != false) {
            val context = AppContext.get()?.applicationContext
            if (context != null) {
                PreferenceStore.getInstance(context).putBoolean(Analytics.stateKey, false)
            }
        }

        if (Analytics.isNewUser()) {
            Analytics.logEvent(StringDecoder.decode("", ""))
        } else {
            Analytics.logEvent(StringDecoder.decode("", ""))
        }
        // This runs after tab 0 is set, so a voice or text extra replaces the initial tab. false
        // marks this as the launch intent.
        handleIntent(intent, false)
        // The code comes from the app language setting, or from the default locale when none is
        // set; it is used only for the log line.
        var userLanCode = LanguageSettings.getAppLanguage(this)
        if (userLanCode == null) {
            val locale = Locale.getDefault()
            userLanCode = CoroutineUtils.fromLocale(locale)
        }
        val logString = "HomeActivity initView: userLanCode- $userLanCode"
        LogReporter.report(this, logString)
    }

    /**
     * Checks the extras in a fixed priority: camera, image translate, voice, text, then transfer
     * record. Only the first match acts. fromNewIntent is true from onNewIntent; it then stops the
     * image and transfer paths from setting skipOpenAd, while the camera path always sets it.
     */
    fun handleIntent(intent: Intent?, fromNewIntent: Boolean) {
        if (intent == null) return

        val hasExtra = intent.getBooleanExtra(EXTRA_OPEN_CAMERA, false)
        if (hasExtra) {
            // Integrity check against the expected value; fails hard on mismatch
            try {
                // The third integrity check guards only the camera path and uses the same
                // prefix-or-whole comparison on a 31-character slice.
                val signaturePart = SignatureGuard.readSignature(this).substring(2492, 2523)
                val actualBytes = signaturePart.toByteArray(Charsets.UTF_8)
                val expectedBytes = "".toByteArray(Charsets.UTF_8)
                if (System.currentTimeMillis() % 2 == 0L) {
                    val checkLength = SignatureGuard.random.nextInt(actualBytes.size / 2)
                    var index = 0
                    var result = 0
                    while (true) {
                        if (index > checkLength) {
                            result = 134217728
                            break
                        }
                        if (actualBytes[index] != expectedBytes[index]) {
                            result = 16
                            break
                        }
                        index++
                    }
                    if (result xor 0x8000000 != 0) {
                        SignatureGuard.fail()
                    }
                } else if (!expectedBytes.contentEquals(actualBytes)) {
                    SignatureGuard.fail()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                SignatureGuard.fail()
            }
            StartupInit.init(this)

            // startCameraPage may only show a toast when the language is unsupported, but the
            // lines after it still run either way.
            startCameraPage()
            skipOpenAd = true

            // 0 is PackageManager.PERMISSION_GRANTED. shouldInterstitial is true only when the
            // decoded permission is granted and the holder's value is true; otherwise the ad gate
            // is marked adShown.
            val taskHolder =
                ContextCompat.checkSelfPermission(this, StringDecoder.decode("", "")) == 0
            val cameraGranted = if (taskHolder) TaskHolder(true) else null
            val shouldInterstitial = cameraGranted != null && (cameraGranted.value as Boolean)
            if (!shouldInterstitial) {
                val gateManager = AdGateManager.getInstance(this)
                gateManager.adShown = true
            }
            FullAdPageListener.fromFloatToHome = true
        } else {
            val isImageTrans = intent.getBooleanExtra(EXTRA_IMAGE_TRANSLATE, false)
            if (isImageTrans) {
                // skipOpenAd is set only for the launch intent, not for one delivered through
                // onNewIntent.
                if (!fromNewIntent) {
                    skipOpenAd = true
                }
                FullAdPageListener.fromFloatToHome = true
            } else {
                val isVoiceTrans = intent.getBooleanExtra(EXTRA_OPEN_VOICE, false)
                if (isVoiceTrans) {
                    // The switch runs first so that voiceFragment is committed into the container
                    // before its members are used below.
                    switchTab(2)

                    val collapseFragment = voiceFragment

                    val debugPrefix = StringDecoder.decode("", "")
                    val debugMessage = "intent = $intent"
                    Logger.log(debugPrefix, debugMessage)

                    collapseFragment.f()?.let {
                        InterstitialAdManager.getInstance(it).prepare(it)
                    }

                    val hintText = collapseFragment.k().getText(2131820740)
                    collapseFragment.hintTextView.setText(hintText)
                } else {
                    val isText = intent.getBooleanExtra(EXTRA_OPEN_TEXT, false)
                    if (isText) {
                        switchTab(0)
                    } else {
                        // API 33 and later use the typed lookup. Older versions use the deprecated
                        // untyped one with a safe cast, so an extra of another type yields null
                        // and nothing happens.
                        val transferRecord = if (Build.VERSION.SDK_INT >= 33) {
                            intent.getParcelableExtra(EXTRA_TRANSFER_RECORD, TransferRecord::class.java)
                        } else {
                            @Suppress("DEPRECATION") intent.getParcelableExtra<Parcelable>(EXTRA_TRANSFER_RECORD) as? TransferRecord
                        }
                        if (transferRecord != null) {
                            // Opens the result screen with request code 107 and the record; the
                            // home tab stays as it was.
                            TranslateResultActivity.start(
                                this,
                                107,
                                bean = transferRecord
                            )
                            if (!fromNewIntent) {
                                skipOpenAd = true
                            }
                            FullAdPageListener.fromFloatToHome = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns early for the tab already shown, so repeated taps neither refresh the banner and
     * gate nor recommit. For example, tapping voice while text shows sets previousTab 0 and
     * currentTab 2. Only 0, 2 and 3 have branches below; any other value only updates the tab
     * fields.
     */
    fun switchTab(type: Int) {
        if (currentTab == type) return
        showBannerAd()
        DebugSettings.update(this)
        val gateManager = AdGateManager.getInstance(this)
        gateManager.refresh(this)

        previousTab = currentTab
        currentTab = type

        when (type) {
            0 -> {
                clearSelection()
                ivText.isSelected = true
                tvText.isSelected = true

                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.fragment_container,
                    textFragment
                )
                // commitNowAllowingStateLoss runs the replace synchronously and does not throw if
                // the activity state was already saved, for example when reached through
                // onNewIntent.
                transaction.commitNowAllowingStateLoss()
            }

            3 -> {
                clearSelection()
                ivSetting.isSelected = true
                tvSetting.isSelected = true

                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.fragment_container,
                    settingFragment
                )
                transaction.commitNowAllowingStateLoss()
            }

            2 -> {
                clearSelection()
                ivVoice.isSelected = true
                tvVoice.isSelected = true

                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.fragment_container,
                    voiceFragment
                )
                transaction.commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * Clears all four items, including the camera pair, which no switchTab branch selects.
     */
    fun clearSelection() {
        ivText.isSelected = false
        tvText.isSelected = false

        ivCamera.isSelected = false
        tvCamera.isSelected = false

        ivVoice.isSelected = false
        tvVoice.isSelected = false

        ivSetting.isSelected = false
        tvSetting.isSelected = false
    }

    /**
     * The current language pair must be in the supported camera set, which is rebuilt with toSet
     * on each call. On success the camera opens and onResume later returns to tab 0.
     */
    fun startCameraPage() {
        if (LanguageParser.supportedCameraLanguages.toSet().contains(
                viewModel.currentLanguage()
            )
        ) {
            CameraActivity.start(this, false, false)
            startCameraOnResume = true
        } else {
            // Show toast when language is not supported
            val lanPair = viewModel.currentLanguage()
            // The language's display name is put into string resource 2131820596 with
            // String.format, logged, then shown as a warning toast.
            val localizedName = CoroutineUtils.getDisplayName(lanPair, this)
            val toastMessage = resources.getString(2131820596)
            val formattedMessage = String.format(toastMessage, localizedName)

            val logString = "startCameraPage toastText- $formattedMessage"
            LogReporter.report(this, logString)

            AppHelper.instance.showToast(
                this,
                ToastType.WARNING,
                formattedMessage
            )
        }
    }

    /**
     * A request goes out only when ads may be shown, the loader is enabled, the banner unit id is
     * not blank and no banner is showing yet. It is called from switchTab and onResume.
     */
    fun showBannerAd() {
        if (!ViewUtils.canShowAds(this)) return

        val loader = AppOpenAdLoader.getLoader(this)

        StringDecoder.decode("", "")
        val hasConfig = loader.enabled && !loader.getBannerUnitId(this).isBlank()

        if (hasConfig && !AppOpenAdLoader.getLoader(this).isBannerShowing(this)) {
            Logger.log(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )

            // The placeholder is made visible before the request so the reserved banner height
            // shows while it loads.
            ViewUtils.show(loadingAd)
            DebugSettings.update(this)
            val bannerLoader = AppOpenAdLoader.getLoader(this)
            bannerLoader.showBanner(this, adContainer)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 is handled, and FeedbackLauncher starts only when the result data
        // carries a true under the decoded key.
        if (requestCode == 1) {
            if (data != null) {
                val extra = StringDecoder.decode("", "")
                val result = data.getBooleanExtra(extra, false)
                if (result as Boolean) {
                    FeedbackLauncher.init(this)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent == null) return
        // true keeps the image and transfer paths from setting skipOpenAd.
        handleIntent(intent, true)
    }

    /**
     * Remote config is reloaded only when its data is empty, and interstitialEnabled is consumed
     * once to refresh the view model. skipOpenAd stays true through super.onResume and is cleared
     * here, so a true set by handleIntent lasts only until this point.
     */
    override fun onResume() {
        super.onResume()
        val remoteConfig = RemoteConfig.getInstance()
        StringDecoder.decode("", "")
        if (remoteConfig.configData.isEmpty()) {
            remoteConfig.loadRemoteConfig(applicationContext)
        }
        if (FeatureFlags.interstitialEnabled) {
            FeatureFlags.interstitialEnabled = false
            viewModel.refresh(this, null)
        }
        showBannerAd()
        skipOpenAd = false
        if (pendingAdRecheck) {
            FeatureFlags.flagMap.put(
                StringDecoder.decode("", ""),
                true
            )
        }
        // Set by startCameraPage; cleared before switchTab so the return to tab 0 happens once per
        // camera launch.
        if (startCameraOnResume) {
            startCameraOnResume = false
            switchTab(0)
        }
    }

    /**
     * The view model is released before super.onDestroy. After that the shared loader is torn
     * down: callbacks and listeners are nulled before destroy and release, then the registered
     * callbacks are cleared. Finally the static AppOpenAdLoader.instance is set to null, so code
     * reading that field afterwards sees null.
     */
    override fun onDestroy() {
        viewModel.release()
        super.onDestroy()
        val loader = AppOpenAdLoader.getLoader(this)
        StringDecoder.decode("", "")
        loader.cancelLoading()
        loader.bannerContainer?.removeAllViews()
        loader.bannerContainer = null
        val bannerAd = loader.bannerAd
        bannerAd?.callback = null
        bannerAd?.destroy(this)
        loader.bannerAd = null
        val nativeAd = loader.nativeAd
        nativeAd?.listener = null
        nativeAd?.release(this)
        loader.nativeAd = null
        loader.isLoading = false
        loader.callbacks.clear()
        AppOpenAdLoader.instance = null
    }
}
