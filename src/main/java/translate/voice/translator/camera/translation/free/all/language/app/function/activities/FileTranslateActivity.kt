/*
 * Lets the user pick one document, shows its name, size and type icon, and translates it through
 * the view model while a progress dialog runs. The file comes from an intent extra, from the
 * intent's own contents, or from the system document picker, and only the first allowed file is
 * kept. `selectedFile` is the shared state: `updateFileUi` draws it and `startTranslation` needs
 * it. A language listener, added in `initView` and removed in `onDestroy`, keeps the view model's
 * language pair in step with the selector view. A result kept in the view model is shown again
 * when the screen is recreated.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import androidx.activity.result.contract.ActivityResultContracts
import analytics.AnalyticsHelper
import android.content.ActivityNotFoundException
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import base.BaseFeatureActivity
import com.alvolor.lib.FileInfo
import databinding.FileTranslateBinding
import dialogs.TranslationController
import events.EventLogger
import files.FileType
import android.text.format.Formatter
import insets.ViewHelper
import integrity.IntegrityGuard
import androidx.core.content.IntentCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.ChangeFrom
import premium.AppPreferences
import state.AppState
import translation.TranslationResult
import java.util.Arrays
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.FileTranslateViewModel
import translate.voice.translator.camera.translation.free.all.language.app.function.views.SelectSourceTargetLanView
import strings.StringDecoder
import androidx.viewbinding.ViewBindings
import android.view.View
import views.ViewBinder
import strings.StringUtils

class FileTranslateActivity : BaseFeatureActivity(2) {

    /**
     * The view model outlives configuration changes, so its `translationResult` and job are still
     * there when the screen is recreated, and `initView` replays them.
     */
    val viewModel: FileTranslateViewModel by viewModels()
    /**
     * Null means no file is chosen; `updateFileUi` then shows the choose-file state and
     * `startTranslation` returns without doing anything.
     */
    var selectedFile: FileInfo? = null

    val languageListener = object : LanguageChangeListener {
        override fun onLanguageChange(
            fromLanguage: String?,
            toLanguage: String?,
            sourceText: String?
        ) {
            val languageView = (binding as FileTranslateBinding).viewLanguageSelect
            // A null argument leaves that side of the selector as it is, so a change to the target
            // only keeps the current source.
            if (fromLanguage != null) languageView.setFromLanguage(fromLanguage)
            if (toLanguage != null) languageView.setToLanguage(toLanguage)
            // With `changeFrom` set to FILE (as `initView` does), the pair goes to the view model
            // as shown. Any other mode swaps it: a selector showing from=A, to=B sends from=B,
            // to=A.
            if (languageView.changeFrom == ChangeFrom.FILE) {
                viewModel.changeLanguage(
                    fromLanguage = languageView.getFromLanguage(),
                    toLanguage = languageView.getToLanguage()
                )
            } else {
                viewModel.changeLanguage(
                    fromLanguage = languageView.getToLanguage(),
                    toLanguage = languageView.getFromLanguage()
                )
            }
        }
    }

    /**
     * An empty list (the picker was cancelled) returns early and keeps the current selection.
     */
    val pickFileLauncher =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            val uriList: List<Uri> = uris
                .takeIf { it.isNotEmpty() }
                ?: return@registerForActivityResult
            handlePickedUris(uriList)
        }

    /**
     * Uses the same contract and handler as `pickFileLauncher`; `chooseFileFromStorage` launches
     * it only when the first launch throws `ActivityNotFoundException`.
     */
    val pickFileFallbackLauncher =
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            val uriList: List<Uri> = uris
                .takeIf { it.isNotEmpty() }
                ?: return@registerForActivityResult
            handlePickedUris(uriList)
        }

    override fun initData() {
        super.initData()
        // Compares a segment of the app signature with the expected bytes and aborts on any mismatch.
        try {
            val signatureSegment = IntegrityGuard.readSignature(this).substring(2789, 2820)
            val actualBytes = signatureSegment.toByteArray()
            val expectedBytes = "".toByteArray()
            // Clock parity picks the check. On an even millisecond only a prefix of random length,
            // up to half the bytes, is compared; otherwise both arrays are compared whole.
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = IntegrityGuard.random.nextInt(0, actualBytes.size / 2)
                var index = 0
                var outcome = 0
                // The loop leaves `outcome` at 0x8000000 only if every byte up to `limit` matched;
                // the first mismatch sets it to 16 instead.
                while (true) {
                    if (index > limit) {
                        outcome = 0x8000000
                        break
                    }
                    if (actualBytes[index] != expectedBytes[index]) {
                        outcome = 16
                        break
                    }
                    index++
                }
                // The XOR is zero only for 0x8000000, so any mismatch in the sampled prefix fails.
                if ((outcome xor 0x8000000) != 0) {
                    IntegrityGuard.fail()
                }
            } else if (!Arrays.equals(expectedBytes, actualBytes)) {
                IntegrityGuard.fail()
            }
        } catch (e: Exception) {
            // Any exception, such as `substring` going out of range, also ends in `fail()`.
            e.printStackTrace()
            IntegrityGuard.fail()
        }
        AnalyticsHelper.logScreen(this)
        // The extra is checked first, synchronously. Only when it is missing does the coroutine
        // below read the intent's contents.
        selectedFile = IntentCompat.getParcelableExtra(intent, EXTRA_FILE_INFO, FileInfo::class.java) as FileInfo?
        if (selectedFile == null) {
            lifecycleScope.launch {
                // Resolving files from the intent happens on the IO dispatcher. The assignment and
                // the UI update run back on the main thread, and if no file is allowed the
                // selection stays null.
                selectedFile = withContext(Dispatchers.IO) {
                    intent.getAllowedTranslationFiles(this@FileTranslateActivity).firstOrNull()
                }
                if (selectedFile != null) updateFileUi()
            }
        }
    }

    override fun initView() {
        (binding as FileTranslateBinding).viewLanguageSelect.changeFrom = ChangeFrom.FILE
        setupEdgeToEdge(
            backgroundColor = getColor(R.color.color_primary),
        )
        // The listener and the registration are paired with the removal in `onDestroy`; both must
        // stay in step.
        AppState.instance.apply {
            settings().addListener(languageListener)
            settings().register(this@FileTranslateActivity)
        }
        ViewHelper.setupBackButton((binding as FileTranslateBinding).ivToolbarBack)

        (binding as FileTranslateBinding).apply {
            // Clearing the selection sends the UI back to the choose-file state, which also
            // disables the translate button.
            ivDelete.setOnClickListener { selectedFile = null;updateFileUi() }
            viewChooseFile.setOnClickListener { chooseFileFromStorage() }
            // Tapping the file card translates only when a file is selected.
            llViewFile.setOnClickListener { selectedFile?.let { startTranslation(null) } }
            StringUtils.applyClickShrinkEffect(tvTranslate) {
                startTranslation(null)
            }
        }

        // Covers a file delivered synchronously through the extra. The asynchronous path updates
        // the UI itself.
        if (selectedFile!=null){
            updateFileUi()
        }

        val savedResult = viewModel.translationResult
        if (savedResult != null) {
            // Replays the dialog for a result the view model already holds, without starting a new
            // job.
            startTranslation(savedResult)
        }

        EventLogger.tracker.log(StringDecoder.decode("", ""))
    }

    fun startTranslation(resultSaved: TranslationResult?) {
        // A call with no saved result is dropped while `StringUtils.isTranslating` is set, so
        // repeated taps start only one job. A replay with a saved result bypasses this.
        if (resultSaved == null && StringUtils.isTranslating) return
        val file = selectedFile ?: return
        val controller = TranslationController(
            this,
            viewModel.progress,
            { viewModel.cancelTranslation() },
            {},
        )
        controller.status = viewModel.status
        StringUtils.isTranslating = true
        // The cast throws if the stored preference is not a Boolean.
        val isPremium = AppPreferences.premium.get() as Boolean
        // Free users get a limit of 5 per content; premium users effectively have none
        // (`Int.MAX_VALUE`).
        val limitPerContent = if (isPremium) Int.MAX_VALUE else 5
        var translationResult = resultSaved
        if (translationResult == null) {
            val model = viewModel
            // Any earlier job is cancelled before the new one is stored, so only one translation
            // job runs at a time.
            model.cancelTranslation()
            // The job runs in `viewModelScope`, so it keeps going across configuration changes.
            // `translationResult` is read from the view model right after the launch.
            model.translationJob = model.viewModelScope.launch {
                model.translateFile(file, limitPerContent)
            }
            translationResult = model.translationResult
        }
        val result = translationResult
        controller.show()
        // The result handling runs only when a result object is present; otherwise the dialog only
        // shows progress and status.
        if (result != null) {
            lifecycleScope.launch {
                result.expectSuccess(
                    host = this@FileTranslateActivity,
                    controller = controller,
                    limitPerContent = limitPerContent,
                    file = file,
                )
            }
        }
    }


    /**
     * Switches between two states driven by `selectedFile`. With no file, the choose-file group is
     * shown and the button is disabled. With a file, its name, formatted size and type icon are
     * filled in and the button is enabled.
     */
    fun updateFileUi() {
        val file = selectedFile
        if (file == null) {
            ViewBinder.hide((binding as FileTranslateBinding).groupFile)
            ViewBinder.show((binding as FileTranslateBinding).groupChooseFile)
            (binding as FileTranslateBinding).tvTranslate.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(StringDecoder.decode("", "")))
            (binding as FileTranslateBinding).tvTranslate.isEnabled=false
            (binding as FileTranslateBinding).clFile.setBackgroundResource(R.drawable.shape_bg_translate_no_file)
        } else {
            ViewBinder.show((binding as FileTranslateBinding).groupFile)
            ViewBinder.hide((binding as FileTranslateBinding).groupChooseFile)
            (binding as FileTranslateBinding).tvTranslate.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(StringDecoder.decode("", "")))
            (binding as FileTranslateBinding).tvTranslate.isEnabled=true
            (binding as FileTranslateBinding).tvFileName.text = file.fileName
            (binding as FileTranslateBinding).tvFileSize.text = Formatter.formatFileSize(this, file.fileSize)
            (binding as FileTranslateBinding).ivFile.setImageResource(
                when (file.fileType) {
                    // PDF and CSV have their own icons; every other file type gets the text icon.
                    FileType.PDF -> R.drawable.webp_file_pdf
                    FileType.CSV -> R.drawable.webp_file_csv
                    else -> R.drawable.webp_file_txt
                }
            )
            (binding as FileTranslateBinding).clFile.setBackgroundResource(R.drawable.shape_bg_translate_file)
        }
    }

    private fun chooseFileFromStorage() {
        try {
            pickFileLauncher.launch(arrayOf("*/*"))
        } catch (e: ActivityNotFoundException) {
            pickFileFallbackLauncher.launch(arrayOf("*/*"))
        }
    }

    private fun handlePickedUris(uriList: List<Uri>) {
        lifecycleScope.launch {
            // Only the first allowed file among the picked URIs is used, and it is resolved off
            // the main thread. If none is allowed, the launch returns and the current selection
            // stays unchanged.
            val file = withContext(Dispatchers.IO) {
                uriList.getAllowedTranslationFiles(this@FileTranslateActivity).firstOrNull()
            } ?: return@launch

            selectedFile = file
            updateFileUi()
        }
    }

    /**
     * Inflates the layout and looks up each required child in a fixed order. `id` always holds the
     * view being looked up, so if one is missing the exception message names that resource. Some
     * views, such as `iv_choose_file`, `tv_choose_file`, `tv_toolbar_title` and `view_toolbar`,
     * are only checked for presence and are not passed to the binding.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_file_translate, null, false)
        var id = R.id.ad_view
        val adView = ViewBindings.findChildViewById<View>(view, R.id.ad_view) as LinearLayoutCompat?
        if (adView != null) {
            id = R.id.cl_file
            val clFile = ViewBindings.findChildViewById<View>(view, R.id.cl_file) as ConstraintLayout?
            if (clFile != null) {
                id = R.id.group_choose_file
                val groupChooseFile = ViewBindings.findChildViewById<View>(view, R.id.group_choose_file) as Group?
                if (groupChooseFile != null) {
                    id = R.id.group_file
                    val groupFile = ViewBindings.findChildViewById<View>(view, R.id.group_file) as Group?
                    if (groupFile != null) {
                        id = R.id.iv_choose_file
                        if ((ViewBindings.findChildViewById<View>(view, R.id.iv_choose_file) as AppCompatImageView?) != null) {
                            id = R.id.iv_delete
                            val ivDelete = ViewBindings.findChildViewById<View>(view, R.id.iv_delete) as AppCompatImageView?
                            if (ivDelete != null) {
                                id = R.id.iv_file
                                val ivFile = ViewBindings.findChildViewById<View>(view, R.id.iv_file) as AppCompatImageView?
                                if (ivFile != null) {
                                    id = R.id.iv_toolbar_back
                                    val ivToolbarBack =
                                        ViewBindings.findChildViewById<View>(view, R.id.iv_toolbar_back) as AppCompatImageView?
                                    if (ivToolbarBack != null) {
                                        id = R.id.ll_view_file
                                        val llViewFile =
                                            ViewBindings.findChildViewById<View>(view, R.id.ll_view_file) as LinearLayoutCompat?
                                        if (llViewFile != null) {
                                            id = R.id.tv_choose_file
                                            if ((ViewBindings.findChildViewById<View>(view, R.id.tv_choose_file) as AppCompatTextView?) != null) {
                                                id = R.id.tv_file_name
                                                val tvFileName =
                                                    ViewBindings.findChildViewById<View>(view, R.id.tv_file_name) as AppCompatTextView?
                                                if (tvFileName != null) {
                                                    id = R.id.tv_file_size
                                                    val tvFileSize =
                                                        ViewBindings.findChildViewById<View>(view, R.id.tv_file_size) as AppCompatTextView?
                                                    if (tvFileSize != null) {
                                                        id = R.id.tv_toolbar_title
                                                        if ((ViewBindings.findChildViewById<View>(view, R.id.tv_toolbar_title) as AppCompatTextView?) != null) {
                                                            id = R.id.tv_translate
                                                            val tvTranslate =
                                                                ViewBindings.findChildViewById<View>(view, R.id.tv_translate) as AppCompatTextView?
                                                            if (tvTranslate != null) {
                                                                id = R.id.view_bg
                                                                val viewBg = ViewBindings.findChildViewById<View>(view, R.id.view_bg)
                                                                if (viewBg != null) {
                                                                    id = R.id.view_choose_file
                                                                    val viewChooseFile =
                                                                        ViewBindings.findChildViewById<View>(view, R.id.view_choose_file)
                                                                    if (viewChooseFile != null) {
                                                                        id = R.id.view_language_select
                                                                        val viewLanguageSelect = ViewBindings.findChildViewById<View>(view, R.id.view_language_select) as SelectSourceTargetLanView?
                                                                        if (viewLanguageSelect != null) {
                                                                            id = R.id.view_toolbar
                                                                            if ((ViewBindings.findChildViewById<View>(view, R.id.view_toolbar) as ConstraintLayout?) != null) {
                                                                                // The root view must be a `ConstraintLayout`, or
                                                                                // this cast throws.
                                                                                return FileTranslateBinding(
                                                                                    view as ConstraintLayout,
                                                                                    adView, clFile, groupChooseFile, groupFile, ivDelete,
                                                                                    ivFile, ivToolbarBack, llViewFile, tvFileName, tvFileSize,
                                                                                    tvTranslate, viewBg, viewChooseFile, viewLanguageSelect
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
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode("", "") + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the listener and the registration are left in place; only
        // a final destroy removes them.
        if (isChangingConfigurations) return
        AppState.instance.settings().removeListener(languageListener)
        AppState.instance.settings().unregister(this@FileTranslateActivity)
    }

    companion object {
        @JvmField
        val EXTRA_FILE_INFO: String = StringDecoder.decode("", "")
    }
}
