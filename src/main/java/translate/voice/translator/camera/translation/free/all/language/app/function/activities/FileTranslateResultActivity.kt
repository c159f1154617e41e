/*
 * Shows the result screen for a translated file: it reads a FileInfo from the launching intent,
 * shows the file's name, formatted size and a type icon, and hands the view, share and save
 * buttons to the view model. setupViews closes the activity at once when the FileInfo extra is
 * missing, so the code after that check works with a non-null file. The result ad controller gets
 * this activity attached and a listener added in setupViews, and onDestroy detaches the activity.
 * createBinding must succeed before setupViews can touch any binding field.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import ads.AppServices
import analytics.EventType
import analytics.IapAnalytics
import analytics.SessionTracker
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseActivity
import bindings.FileTranslateResultBinding
import callbacks.ResultCallback
import com.alvolor.lib.FileInfo
import common.BackPressCallback
import androidx.activity.result.contract.ActivityResultContracts
import events.SessionEvent
import files.FileType
import android.text.format.Formatter
import androidx.core.content.IntentCompat
import launch.LaunchCheck
import startup.StartupCheck
import systembars.StatusBarUtils
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.FileTranslateResultVieModel
import strings.StringDecoder
import androidx.viewbinding.ViewBindings
import android.view.View
import views.ViewBinder
import strings.StringUtils
import insets.ViewHelper

class FileTranslateResultActivity : BaseActivity<FileTranslateResultBinding>(3) {
    companion object {
        /**
         * Keys for the two intent extras read in setupViews; a caller must store the FileInfo and
         * the boolean under these same keys.
         */
        val fileInfoExtraKey: String = StringDecoder.decode("", "")
        val fromResultExtraKey: String = StringDecoder.decode("", "")
    }

    /**
     * Set once in setupViews from the intent; it stays null only when the activity finishes there.
     */
    private var fileInfo: FileInfo? = null
    /**
     * Holds the boolean extra read in setupViews; an absent extra gives false.
     */
    private var fromIntentFlag: Boolean = false
    private val viewModel: FileTranslateResultVieModel by viewModels()

    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity is started.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 6))

    /**
     * Passed to the result ad controller in setupViews; when invoked it makes the shadow over the
     * ad area visible.
     */
    private val onAdsLoaded: () -> Unit = {
        ViewBinder.show(binding.viewAdShadow)
    }

    override fun initServices() {
        super.initServices()
        StartupCheck.run(this)
        LaunchCheck.run(this)
    }

    override fun setupViews() {
        StatusBarUtils.setupSystemBars(this, navigationBarColor = getColor(R.color.color_primary))
        // IntentCompat gives the same typed lookup on every API level; the result is null when the
        // extra is absent.
        val info = IntentCompat.getParcelableExtra(intent, fileInfoExtraKey, FileInfo::class.java) as FileInfo?
        if (info == null) {
            // The return skips the rest of setup, so no click handlers, ad listener or analytics
            // are set up for a screen that is closing.
            finish()
            return
        }
        this.fileInfo = info
        fromIntentFlag = intent.getBooleanExtra(fromResultExtraKey, false)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 6))
        ViewHelper.setupBackButton(binding.ivToolbarBack)
        // Each handler reads fileInfo when clicked, and the let skips the action if it is null.
        StringUtils.setOnClick(binding.llView) {
            fileInfo?.let { viewModel.openResult(this, it) }
        }
        StringUtils.setOnClick(binding.llShare) {
            fileInfo?.let { viewModel.shareResult(this, it) }
        }
        StringUtils.setOnClick(binding.llSave) {
            fileInfo?.let { viewModel.saveResult(this, it) }
        }
        // The listener is added before this activity is attached to the controller.
        AppServices.resultAds.controller().addListener(onAdsLoaded)
        AppServices.resultAds.controller().attach(this)
        // A local copy lets the compiler smart-cast the mutable property; after the early return
        // it is non-null here.
        val file = fileInfo
        if (file != null) {
            binding.tvFileName.text = file.fileName
            // formatFileSize turns a byte count into localized text, for example 2500000 bytes
            // shown as about 2.5 MB.
            binding.tvFileSize.text = Formatter.formatFileSize(this, file.fileSize)

            // PDF and CSV get their own icons; every other type uses the text-file icon.
            when (file.fileType) {
                FileType.PDF -> binding.ivFile.setImageResource(R.drawable.webp_file_pdf)
                FileType.CSV -> binding.ivFile.setImageResource(R.drawable.webp_file_csv)
                else -> binding.ivFile.setImageResource(R.drawable.webp_file_txt)
            }
        }
        // The same extra as fromIntentFlag: when it is true, the session record and the report are
        // skipped, and when it is absent or false both happen with the same FILE_RESULT event.
        if (!intent.getBooleanExtra(fromResultExtraKey, false)) {
            val event = SessionEvent.FILE_RESULT
            SessionTracker.record(event)
            IapAnalytics.report(
                EventType.FILE_RESULT,
                event
            )
        }
        val s = StringDecoder.decode("", "")

        // This event is sent on every setup, whatever the extra holds.
        IapAnalytics.fileEvents.send(s)
    }

    // Binds the inflated layout; a missing view is reported by its resource name.
    override fun createBinding(): FileTranslateResultBinding {
        // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
        // built.
        val view = layoutInflater.inflate(R.layout.activity_file_translate_result, null, false)
        // id always holds the view being looked up, so after any miss it names the missing view in
        // the exception.
        var id = R.id.ad_view
        val adView = ViewBindings.findChildViewById<View>(view, R.id.ad_view) as LinearLayoutCompat?
        if (adView != null) {
            id = R.id.iv_file
            val ivFile = ViewBindings.findChildViewById<View>(view, R.id.iv_file) as AppCompatImageView?
            if (ivFile != null) {
                id = R.id.iv_toolbar_back
                val ivToolbarBack = ViewBindings.findChildViewById<View>(view, R.id.iv_toolbar_back) as AppCompatImageView?
                if (ivToolbarBack != null) {
                    id = R.id.ll_file
                    // ll_file, sc_ad, tv_toolbar_title and view_toolbar are only checked for
                    // presence and are not passed to the binding.
                    if ((ViewBindings.findChildViewById<View>(view, R.id.ll_file) as LinearLayout?) != null) {
                        id = R.id.ll_save
                        val llSave = ViewBindings.findChildViewById<View>(view, R.id.ll_save) as LinearLayout?
                        if (llSave != null) {
                            id = R.id.ll_share
                            val llShare = ViewBindings.findChildViewById<View>(view, R.id.ll_share) as LinearLayout?
                            if (llShare != null) {
                                id = R.id.ll_view
                                val llView = ViewBindings.findChildViewById<View>(view, R.id.ll_view) as LinearLayout?
                                if (llView != null) {
                                    id = R.id.sc_ad
                                    if ((ViewBindings.findChildViewById<View>(view, R.id.sc_ad) as ScrollView?) != null) {
                                        id = R.id.tv_file_name
                                        val tvFileName = ViewBindings.findChildViewById<View>(view, R.id.tv_file_name) as AppCompatTextView?
                                        if (tvFileName != null) {
                                            id = R.id.tv_file_size
                                            val tvFileSize = ViewBindings.findChildViewById<View>(view, R.id.tv_file_size) as AppCompatTextView?
                                            if (tvFileSize != null) {
                                                id = R.id.tv_toolbar_title
                                                if ((ViewBindings.findChildViewById<View>(view, R.id.tv_toolbar_title) as AppCompatTextView?) != null) {
                                                    id = R.id.view_ad_shadow
                                                    val viewAdShadow = ViewBindings.findChildViewById<View>(view, R.id.view_ad_shadow) as AppCompatImageView?
                                                    if (viewAdShadow != null) {
                                                        id = R.id.view_toolbar
                                                        if ((ViewBindings.findChildViewById<View>(view, R.id.view_toolbar) as LinearLayout?) != null) {
                                                            // Every lookup succeeded; the binding gets the root
                                                            // plus nine child views.
                                                            return FileTranslateResultBinding(
                                                                view as ConstraintLayout, adView,
                                                                ivFile, ivToolbarBack, llSave, llShare, llView,
                                                                tvFileName, tvFileSize, viewAdShadow
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full name of the missing view's id, in package:type/name
        // form.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode("", "") + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the attach call in setupViews.
        AppServices.resultAds.controller().detach(this)
    }
}
