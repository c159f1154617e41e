/*
 * Lets the user choose a document to translate in one of three ways: from three built-in sample
 * entries, from a newest-first list of up to eight earlier picks, or through the system document
 * picker. Every route ends in addRecentFile. It moves the chosen FileInfo to the front of the view
 * model's recentFiles list, saves that list to preferences as a Base64 parcel and opens
 * FileTranslateActivity with it. restoreRecentFiles loads the saved list into the view model.
 * refreshRecentList copies the view model list into the recent adapter, once from setupViews and
 * again on each onResume. The remaining members connect the activity to Hilt's generated
 * component.
 */
package translate.voice.translator.camera.translation.free.all.language.app.function.activities

import androidx.activity.result.contract.ActivityResultContracts
import adapters.FileListAdapter
import adapters.ScrollListener
import analytics.IapAnalytics
import base.BaseActivity
import databinding.ActivityFileSelectBinding
import files.FileType
import integrity.IntegrityChecker
import navigation.BackButtonHelper
import preferences.PreferenceStore
import display.ScreenSetup
import settings.SettingsConfig
import utils.click
import utils.decrypt
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.lib.FileInfo
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import java.io.ByteArrayOutputStream
import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.ad.InAppBannerAdView
import translate.voice.translator.camera.translation.free.all.language.app.function.viewmodels.FileSelectViewModel
import androidx.viewbinding.ViewBindings
import views.ViewBinder

class FileSelectActivity : BaseActivity<ActivityFileSelectBinding>(), GeneratedComponentManager<Any> {

    /**
     * Created lazily by the viewModels delegate, so recentFiles lives in the view model and
     * survives configuration changes instead of being held by the activity.
     */
    val viewModel by viewModels<FileSelectViewModel>()
    /**
     * Passed as the MIME type filter array when the document picker is launched, so OpenDocument
     * only offers documents that match one of these entries.
     */
    val sampleFiles = arrayListOf(
        decrypt("", ""),
        decrypt("", ""),
        decrypt("", ""),
        decrypt("", ""),
    )
    /**
     * A null uri means the picker returned nothing, and a uri for which getFileInfo returns null
     * is dropped. In both cases the recent list is left alone and no translation screen opens.
     */
    val filePickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri ?: return@registerForActivityResult
        val infoOrNull = FileParser(this).getFileInfo(uri) ?: return@registerForActivityResult
        addRecentFile(infoOrNull)
    }
    /**
     * Starts empty and is filled by refreshRecentList. Tapping a recent entry adds it again, which
     * moves it to the front rather than duplicating it.
     */
    val recentFilesAdapter by lazy {
        FileListAdapter(this, ArrayList()) {
            addRecentFile(it)
        }
    }

    /**
     * Returns Hilt's activity component. The manager behind it is created on the first call
     * through getComponentManager.
     */
    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    /**
     * Wraps the default factory so view models obtained through viewModels, including
     * FileSelectViewModel, are built by Hilt.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun setupViews() {
        binding.apply {
            viewAd.apply {
                loadOnStart = false
            }
            rvRecentFiles.apply {
                adapter = recentFilesAdapter
                addOnScrollListener(ScrollListener(this@FileSelectActivity, 0))
            }
            // All three samples share Uri.EMPTY, so addRecentFile can tell them apart only by file
            // type. The sizes passed here are fixed values, not read from any file.
            val uri = Uri.EMPTY
            val pdfSample = FileInfo(uri, getString(R.string.select_file, decrypt("", "")), 42516L, FileType.PDF)
            val docxSample = FileInfo(uri, getString(R.string.select_file, decrypt("", "")), 2202L, FileType.DOCX)
            val sampleList = arrayListOf(
                pdfSample,
                docxSample,
                FileInfo(uri, getString(R.string.select_file, decrypt("", "")), 233L, FileType.TXT)
            )
            val adapter = FileListAdapter(this@FileSelectActivity, sampleList, onClickFile = { file ->
                addRecentFile(file)
            })
            rvSampleFiles.apply {
                this.adapter = adapter
                addOnScrollListener(ScrollListener(this@FileSelectActivity, 1))
            }
            // Opens the system picker. The result comes back through filePickerLauncher.
            viewBrowse click {
                filePickerLauncher.launch(sampleFiles.toTypedArray())
            }
            BackButtonHelper.attach(ivToolbarBack)
            // Shows the list that restoreRecentFiles put in the view model, or the empty group if
            // that list is empty.
            refreshRecentList()
            rvRecentFiles.requestLayout()
            IapAnalytics.track(decrypt("", ""))
        }
    }

    /**
     * Hilt's saved-state holder. It is set in onCreate only when the application is a Hilt
     * component manager, so it can stay null and onDestroy uses a safe call.
     */
    var componentManager: SavedStateHandleHolder? = null

    /**
     * Volatile so the unlocked first check in getComponentManager sees a manager published by
     * another thread.
     */
    @Volatile
    var generatedComponentManager: ActivityComponentManager? = null

    val componentManagerLock = Any()

    /**
     * Makes sure the context-available listener triggers component creation only once.
     */
    var injected = false

    init {
        // The listener runs when the activity's context becomes available during onCreate, so the
        // Hilt component exists before the activity's own setup code uses it.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                generatedComponent()
            }
        }
    }

    override fun restoreRecentFiles() {
        super.restoreRecentFiles()
        // Compares a slice of the app signature with the expected bytes and stops the app on mismatch
        try {
            val signature = IntegrityChecker.signature(this).substring(645, 676)
            val actual = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = IntegrityChecker.random.nextInt(0, actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > limit) {
                        result = 0x8000000
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if (result xor 0x8000000 != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }
        ScreenSetup.apply(this@FileSelectActivity)
        val model = viewModel
        // The recent list is stored under one preference key as Base64 of a marshalled Parcel, the
        // format addRecentFile writes.
        val config = PreferenceStore.getInstance(SettingsConfig)
        val data = config.prefs.getString(SettingsConfig.SETTINGS_KEY_RECENT_FILES)
        var files: List<FileInfo> = emptyList()
        // With no saved data the parcel step is skipped and files stays an empty list.
        if (data.isNotEmpty()) {
            val bytes = Base64.decode(data, Base64.DEFAULT)
            val parcel = Parcel.obtain()
            val result = runCatching {
                parcel.unmarshall(bytes, 0, bytes.size)
                parcel.setDataPosition(0)
                val list = ArrayList<FileInfo>()
                // Reads entries in the order addRecentFile wrote them, so the newest stays first.
                // Any failure, including a null entry hitting the not-null assertion, discards the
                // whole list, not just the rest of it.
                while (parcel.dataAvail() > 0) {
                    list.add(parcel.readParcelable<FileInfo>(FileInfo::class.java.classLoader)!!)
                }
                list
            }
            result.exceptionOrNull()?.printStackTrace()
            // On failure the error is printed and the empty default is kept, so corrupt data gives
            // an empty recent list rather than a crash.
            files = result.getOrDefault(files)
            parcel.recycle()
        }
        // Copied into a new ArrayList so that addRecentFile can insert into and remove from the
        // view model's list.
        model.recentFiles = ArrayList(files)
    }

    override fun inflateBinding(): ActivityFileSelectBinding {
        val view = layoutInflater.inflate(R.layout.activity_file_select, null, false)
        // Holds the id of the view being checked, so when the block is left early it names the
        // first view that is missing.
        var id = R.id.group_empty
        run missingId@{
            val groupEmpty = ViewBindings.findChildViewById<View>(view, R.id.group_empty) as Group? ?: return@missingId
            id = R.id.iv_arrow
            if (ViewBindings.findChildViewById<View>(view, R.id.iv_arrow) as AppCompatImageView? == null) return@missingId
            id = R.id.iv_browse
            if (ViewBindings.findChildViewById<View>(view, R.id.iv_browse) as AppCompatImageView? == null) return@missingId
            id = R.id.iv_empty
            if (ViewBindings.findChildViewById<View>(view, R.id.iv_empty) as AppCompatImageView? == null) return@missingId
            id = R.id.iv_file
            if (ViewBindings.findChildViewById<View>(view, R.id.iv_file) as AppCompatImageView? == null) return@missingId
            id = R.id.iv_toolbar_back
            val ivToolbarBack =
                ViewBindings.findChildViewById<View>(view, R.id.iv_toolbar_back) as AppCompatImageView? ?: return@missingId
            id = R.id.iv_triangle
            if (ViewBindings.findChildViewById<View>(view, R.id.iv_triangle) as AppCompatImageView? == null) return@missingId
            id = R.id.rv_recent_files
            val rvRecentFiles =
                ViewBindings.findChildViewById<View>(view, R.id.rv_recent_files) as RecyclerView? ?: return@missingId
            id = R.id.rv_sample_files
            val rvSampleFiles =
                ViewBindings.findChildViewById<View>(view, R.id.rv_sample_files) as RecyclerView? ?: return@missingId
            id = R.id.tv_browse
            if (ViewBindings.findChildViewById<View>(view, R.id.tv_browse) as AppCompatTextView? == null) return@missingId
            id = R.id.tv_choose_file
            if (ViewBindings.findChildViewById<View>(view, R.id.tv_choose_file) as AppCompatTextView? == null) return@missingId
            id = R.id.tv_empty
            if (ViewBindings.findChildViewById<View>(view, R.id.tv_empty) as AppCompatTextView? == null) return@missingId
            id = R.id.tv_file
            if (ViewBindings.findChildViewById<View>(view, R.id.tv_file) as AppCompatTextView? == null) return@missingId
            id = R.id.tv_recent_files
            if (ViewBindings.findChildViewById<View>(view, R.id.tv_recent_files) as AppCompatTextView? == null) return@missingId
            id = R.id.tv_sample_files
            if (ViewBindings.findChildViewById<View>(view, R.id.tv_sample_files) as AppCompatTextView? == null) return@missingId
            id = R.id.tv_toolbar_title
            if (ViewBindings.findChildViewById<View>(view, R.id.tv_toolbar_title) as AppCompatTextView? == null) return@missingId
            id = R.id.view_ad
            val viewAd = ViewBindings.findChildViewById<View>(view, R.id.view_ad) as InAppBannerAdView? ?: return@missingId
            id = R.id.view_browse
            val viewBrowse = ViewBindings.findChildViewById<View>(view, R.id.view_browse) ?: return@missingId
            id = R.id.view_toolbar
            if (ViewBindings.findChildViewById<View>(view, R.id.view_toolbar) as LinearLayout? == null) return@missingId
            // Only these seven views go into the binding. The other ids are checked only to make
            // sure the layout contains them.
            return ActivityFileSelectBinding(
                view as ConstraintLayout,
                groupEmpty,
                ivToolbarBack,
                rvRecentFiles,
                rvSampleFiles,
                viewAd,
                viewBrowse
            )
        }
        // Reached only through an early return. For example, if iv_browse is absent, id still
        // holds R.id.iv_browse and the exception message ends with that view's full resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(decrypt("", "") + resourceName)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            componentManager = getComponentManager().savedStateHandleHolder
            // When the holder reports itself invalid, it is given the default view model creation
            // extras before any view model is requested.
            if (componentManager!!.isInvalid()) {
                componentManager!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager?.clear()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every return to this screen, so after FileTranslateActivity closes, the
        // file just opened appears first.
        refreshRecentList()
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the manager exists, and the
     * second check inside the lock stops two threads from each creating one.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (generatedComponentManager == null) {
            synchronized(componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return generatedComponentManager!!
    }

    fun addRecentFile(file: FileInfo) {
        val model = viewModel
        // Existing entries without a uri, meaning samples, match by file type, and all others
        // match by uri. For example, with a sample PDF in the list, picking any real PDF removes
        // that sample, because the check looks at the stored entry's uri.
        val duplicateFile =
            model.recentFiles.firstOrNull { if (it.uri == Uri.EMPTY) it.fileType == file.fileType else it.uri == file.uri }
        if (duplicateFile != null) {
            model.recentFiles.remove(duplicateFile)
        }
        // The newest pick always goes to index 0, so the list stays newest first.
        model.recentFiles.add(0, file)
        // The cap is 8. With eight entries, adding one makes nine, and take(8) drops the oldest,
        // which is the last entry.
        if (model.recentFiles.size > 8) {
            model.recentFiles = ArrayList(model.recentFiles.take(8))
        }
        val config = PreferenceStore.getInstance(SettingsConfig)
        val parcelList = model.recentFiles
        val prefs = config.prefs
        // After the insert above this list holds at least one entry, so in practice the else
        // branch runs.
        if (parcelList.isEmpty()) {
            prefs.putString(SettingsConfig.SETTINGS_KEY_RECENT_FILES, "", false)
        } else {
            ByteArrayOutputStream().use {
                val parcel = Parcel.obtain()
                // Stores the list as a Base64 encoded parcel
                runCatching {
                    for (item in parcelList) {
                        parcel.writeParcelable(item, 0)
                    }
                    val encoded = Base64.encodeToString(parcel.marshall(), Base64.DEFAULT)
                    // runCatching swallows any marshalling or storage failure, so the preference
                    // may keep its earlier value while the translation screen still opens. The
                    // parcel is recycled either way.
                    prefs.putString(SettingsConfig.SETTINGS_KEY_RECENT_FILES, encoded!!, false)
                }
                parcel.recycle()
            }
        }
        val intent = Intent(this, FileTranslateActivity::class.java)
        // FileInfo is passed as a Parcelable extra, the same way it is written to the saved
        // parcel.
        intent.putExtra(decrypt("", ""), file)
        startActivity(intent)
    }

    fun refreshRecentList() {
        binding.run {
            // When the list is empty the adapter is left untouched and only the empty group is
            // shown.
            if (viewModel.recentFiles.isEmpty()) {
                groupEmpty.visibility = View.VISIBLE
            } else {
                val adapter = recentFilesAdapter
                val newList = viewModel.recentFiles
                // Replaces the adapter's backing list with the current view model list, then
                // redraws everything, because the order can change on every add.
                adapter.dataList.clear()
                adapter.dataList.addAll(newList)
                adapter.notifyDataSetChanged()
                // The empty group is hidden only when it is currently visible, and the recycler is
                // then asked for a new layout so it can take the freed space.
                if (groupEmpty.visibility == View.VISIBLE) {
                    ViewBinder.hide(groupEmpty)
                    rvRecentFiles.requestLayout()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
