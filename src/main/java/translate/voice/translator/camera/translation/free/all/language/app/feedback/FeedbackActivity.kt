/*
 * Runs a feedback screen where the user types text, toggles reasons and attaches camera or gallery
 * photos, then returns whether they submitted. Screen state (text, reasons, photos, pending camera
 * URI, submit flag) is read from and written to the view model's SavedStateHandle, and onCreate
 * rebuilds the screen from it after recreation. takePhoto either starts a permission request
 * through a headless PermissionFragment whose callback calls takePhoto again, or creates a temp
 * file and launches the camera into it. A successful shot goes through addPhoto. Once the activity
 * is truly finishing, onDestroy removes the temporary files on a background thread.
 */
package translate.voice.translator.camera.translation.free.all.language.app.feedback

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import utils.ActivityUtils
import common.FileLogger
import appcontext.AppContext
import databinding.ActivityFeedbackBinding
import ext.ViewExt
import identity.UserIdentity
import input.InputTextWatcher
import locale.LocaleHelper
import permission.PermissionFragment
import permission.PermissionRequester
import permission.PermissionUtils
import photo.PhotoAdapter
import photo.PhotoItem
import photo.PhotoType
import reason.ReasonAdapter
import reason.ReasonItem
import support.AppFlags
import support.InsetsListener
import support.ReasonOption
import androidx.activity.result.contract.ActivityResultContracts
import strings.StringUtils
import insets.ViewHelper
import java.io.File
import java.io.FileInputStream
import java.util.Random
import translate.voice.translator.camera.translation.free.all.language.app.R
import strings.StringDecoder
import androidx.viewbinding.ViewBindings
import android.view.View

@SuppressLint("NotifyDataSetChanged")
class FeedbackActivity : AppCompatActivity() {

    companion object {
        /**
         * Extra name under which finish() returns the submit flag in the result intent.
         */
        val resultExtraKey = StringDecoder.decode("", "")
    }

    /**
     * Assigned in onCreate from views found by hand, so any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityFeedbackBinding

    /**
     * Scoped to this activity; its savedStateHandle outlives configuration changes and holds all
     * state restored in onCreate.
     */
    val viewModel by viewModels<FeedbackViewModel>()

    /**
     * Default options, used only to seed selectedReasons when no saved reasons exist.
     */
    var reasons: ArrayList<ReasonOption>? = null
    var reasonAdapter: ReasonAdapter? = null
    /**
     * The same list instance is handed to ReasonAdapter, so the adapter's changes show up here
     * before being copied into saved state.
     */
    val selectedReasons = arrayListOf<ReasonItem>()

    /**
     * Content URI the camera writes into; it is kept under keyUri so a result delivered after
     * recreation still finds its file.
     */
    var photoUri: Uri? = null
    var photoUris: ArrayList<Uri>? = null
    /**
     * Shared with PhotoAdapter; newest photo sits at index 0.
     */
    val imageItems = ArrayList<PhotoItem>()
    /**
     * Lazy because getString needs an attached context, which does not exist while properties are
     * initialised.
     */
    val fileAuthority by lazy { getString(R.string.app_authority) }

    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Launchers are registered as property initialisers, before onCreate, as the Activity Result
     * API requires registration before the activity is started.
     */
    val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success == true) addPhoto(photoUri)
    }

    /**
     * GetContent yields null on cancel, which addPhoto ignores.
     */
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        addPhoto(uri as? Uri)
    }

    /**
     * Any failure is printed, and because runCatching stops at the throwing step, the flag is set
     * only after a successful launch.
     */
    fun openAppSettings(context: Context) {
        runCatching {
            val intent = Intent(StringDecoder.decode("", ""))
            intent.data = Uri.fromParts(StringDecoder.decode("", ""), context.packageName, null)
            settingsLauncher.launch(intent)
            AppFlags.flags[StringDecoder.decode("", "")] = true
        }.exceptionOrNull()?.printStackTrace()
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context so resources resolve through LocaleHelper's locale handling.
        super.attachBaseContext(newBase?.let { LocaleHelper.wrap(it) })
        LocaleHelper.wrap(this)
    }

    /**
     * Every finish path reports RESULT_OK; the extra is true only if the submit click stored the
     * flag, otherwise the missing key falls back to false.
     */
    override fun finish() {
        setResult(
            RESULT_OK,
            Intent().putExtra(
                resultExtraKey,
                viewModel.savedStateHandle.get<Boolean>(FeedbackViewModel.keyResult) ?: false
            )
        )
        super.finish()
    }

    fun addPhoto(uri: Uri?) {
        uri?.let {
            // Insertion at 0 keeps newest first; a full refresh follows because positions of all
            // items shift.
            imageItems.add(0, PhotoItem(it.toString(), PhotoType.Picture))
            binding.rvPhoto.adapter?.notifyDataSetChanged()
            // A copy is stored so later edits to imageItems do not alter the saved value.
            viewModel.savedStateHandle[FeedbackViewModel.keyPhotos] =
                imageItems.let { ArrayList(it) }
        }
    }

    // Removes the temporary photo files, walking into directories
    @Synchronized
    fun deleteMatchingFiles(mFile: File): Boolean {
        try {
            // Children are visited before the entry itself, so a matching directory is deleted
            // only if it is already empty, since File.delete fails on non-empty directories.
            if (mFile.isDirectory) {
                val files = mFile.listFiles()
                if (files != null) {
                    for (file in files) {
                        if (!deleteMatchingFiles(file)) {
                            return false
                        }
                    }
                }
            }

            // The delete result is ignored; only names with the decoded prefix are removed.
            if (mFile.name.startsWith(StringDecoder.decode("", ""), false)) mFile.delete()

            return true
        } catch (tr: Throwable) {
            tr.printStackTrace()
            return true
        }
    }

    fun takePhoto() {
        // Failure to read the manifest's requested permissions yields null, which skips the
        // request branch and goes straight to the camera.
        val packageResult = runCatching {
            packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
                .requestedPermissions?.toMutableList()
        }
        packageResult.exceptionOrNull()?.printStackTrace()
        val requestedPermissions = packageResult.getOrNull()

        // The permission is only requested when the manifest declares it
        if (requestedPermissions != null && requestedPermissions.isNotEmpty() &&
            requestedPermissions.contains(PermissionUtils.permission) &&
            !PermissionUtils.isGranted(this)
        ) {
            // Once granted, the retry finds the permission held and takes the camera path.
            val onGranted = { takePhoto() }
            if (PermissionUtils.isGranted(this)) {
                onGranted()
                return
            }
            // Walks the ContextWrapper chain to a FragmentActivity; since this activity already is
            // one, the loop stops on its first pass.
            var activity: FragmentActivity? = null
            var context: Context? = this
            while (context != null) {
                if (context is FragmentActivity) {
                    activity = context
                    break
                }
                if (context !is ContextWrapper) break
                context = context.baseContext
            }
            // A finishing or destroyed activity gets no request, and the call returns silently.
            if (activity == null || activity.isFinishing || activity.isDestroyed) return
            PermissionRequester.beginRequest()
            val permissions = ArrayList(arrayListOf(PermissionUtils.permission))
            val fragment = PermissionFragment()
            val arguments = Bundle()
            // Pick a request code that no pending request is using
            var requestCode: Int
            // 2^8 gives codes 0 to 255; drawing repeats until a code not marked in
            // usedRequestCodes comes up, and it is marked before the fragment is added.
            do {
                requestCode = Random().nextInt(Math.pow(2.0, 8.0).toInt())
            } while (PermissionFragment.usedRequestCodes.get(requestCode))
            PermissionFragment.usedRequestCodes.put(requestCode, true)
            arguments.putInt(PermissionFragment.KEY_REQUEST_CODE, requestCode)
            arguments.putStringArrayList(PermissionFragment.KEY_PERMISSIONS, permissions)
            fragment.arguments = arguments
            // Retained so the fragment and its callback survive configuration changes while the
            // dialog is open.
            @Suppress("DEPRECATION") fragment.retainInstance = true
            fragment.callback = onGranted
            // commitAllowingStateLoss lets the fragment be added even after the activity's state
            // was saved.
            activity.supportFragmentManager.beginTransaction()
                .add(fragment, fragment.toString())
                .commitAllowingStateLoss()
            return
        }

        // The file lives in filesDir so onDestroy's cleanup can find it; an IOException here is
        // not caught.
        val mFile =
            File.createTempFile(StringDecoder.decode("", ""), StringDecoder.decode("", ""), filesDir)
        photoUri = FileProvider.getUriForFile(this, fileAuthority, mFile)
        // Stored before launching so onCreate can restore photoUri if the activity is recreated
        // while the camera is open.
        viewModel.savedStateHandle[FeedbackViewModel.keyUri] = photoUri?.toString()
        cameraLauncher.launch(photoUri!!)
        AppFlags.flags[StringDecoder.decode("", "")] = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_feedback, null, false)

        // Fails like a view binding when a required child view is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException(StringDecoder.decode("", "") + view.resources.getResourceName(id))

        val etInput = ViewBindings.findChildViewById<View>(view, R.id.et_input) as AppCompatEditText?
            ?: missingView(R.id.et_input)
        val ivBack = ViewBindings.findChildViewById<View>(view, R.id.iv_back) as AppCompatImageView?
            ?: missingView(R.id.iv_back)
        val layoutBottom = ViewBindings.findChildViewById<View>(view, R.id.layout_bottom) as ConstraintLayout?
            ?: missingView(R.id.layout_bottom)
        val layoutToolbar = ViewBindings.findChildViewById<View>(view, R.id.layout_toolbar) as FrameLayout?
            ?: missingView(R.id.layout_toolbar)
        // Only checked for presence; this view is not passed to the binding.
        ViewBindings.findChildViewById<View>(view, R.id.layout_top) as ConstraintLayout?
            ?: missingView(R.id.layout_top)
        val rootLayout = view as LinearLayoutCompat
        val rvPhoto = ViewBindings.findChildViewById<View>(view, R.id.rv_photo) as RecyclerView?
            ?: missingView(R.id.rv_photo)
        val rvReason = ViewBindings.findChildViewById<View>(view, R.id.rv_reason) as RecyclerView?
            ?: missingView(R.id.rv_reason)
        val scrollView = ViewBindings.findChildViewById<View>(view, R.id.scroll_view) as NestedScrollView?
            ?: missingView(R.id.scroll_view)
        val tvSubmit = ViewBindings.findChildViewById<View>(view, R.id.tv_submit) as AppCompatTextView?
            ?: missingView(R.id.tv_submit)
        ViewBindings.findChildViewById<View>(view, R.id.tv_title) as AppCompatTextView?
            ?: missingView(R.id.tv_title)
        val viewTransparentToInput = ViewBindings.findChildViewById<View>(view, R.id.view_transparent_to_input)
            ?: missingView(R.id.view_transparent_to_input)

        // rootLayout fills both the root slot and the rootLayout field.
        binding = ActivityFeedbackBinding(
            rootLayout, etInput, ivBack, layoutBottom, layoutToolbar, rootLayout,
            rvPhoto, rvReason, scrollView, tvSubmit, viewTransparentToInput
        )
        setContentView(rootLayout)

        ActivityUtils.setupSystemBars(this, true, true)
        ActivityUtils.applyTopInsets(binding.rootLayout, true)
        ActivityUtils.applyInsets(binding.layoutBottom, false, true, true)
        ViewExt.setInsetsListener(binding.scrollView, InsetsListener(0))
        photoUris = arrayListOf()
        runCatching {
            FileLogger.log(
                "[Feedback] user_id=" + UserIdentity.getInstance(AppContext.get()).getUserId()
            )
            val logFile = FileLogger.getLogFile()
            // The log file's URI is added only when the file exists and has readable bytes; any
            // failure is printed and the log is skipped.
            if (logFile != null && logFile.exists() &&
                FileInputStream(logFile).use { it.available() } > 0
            ) {
                FileProvider.getUriForFile(
                    this,
                    StringDecoder.decode("", ""),
                    logFile
                )?.let {
                    photoUris?.add(it)
                }
            }
        }.exceptionOrNull()?.printStackTrace()

        reasons = arrayListOf(
            ReasonOption(getString(R.string.reason_feature_me_like), false),
            ReasonOption(getString(R.string.reason_more_features_me_need), false),
            ReasonOption(getString(R.string.reason_try_better), false),
            ReasonOption(getString(R.string.reason_other), false),
            ReasonOption(getString(R.string.reason_bug), false)
        )
        binding.etInput.setHint(
            getString(
                R.string.feedback_input_placeholder,
                StringDecoder.decode("", "")
            )
        )
        // Only non-empty saved text is restored, with the cursor placed at its end.
        when (val text = viewModel.savedStateHandle.get<String>(FeedbackViewModel.keyText) ?: "") {
                else ->
                    if (text.isNotEmpty()) text
                    else null
            }?.let {
            binding.etInput.setText(it)
            binding.etInput.setSelection(it.length)
        }
        viewModel.savedStateHandle.get<String>(FeedbackViewModel.keyUri)?.let {
            photoUri = Uri.parse(it)
        }

        ViewHelper.setupBackButton(binding.ivBack)
        binding.etInput.addTextChangedListener(InputTextWatcher(this, 2))
        // The flag is stored before finish() so the overridden finish reads true.
        StringUtils.setOnSafeClickListener(binding.tvSubmit) {
            viewModel.savedStateHandle[FeedbackViewModel.keyResult] = true
            finish()
        }
        StringUtils.setOnSafeClickListener(binding.viewTransparentToInput) {
            binding.etInput.requestFocus()
        }

        (viewModel.savedStateHandle.get<ArrayList<ReasonItem>>(FeedbackViewModel.keyReasons)?.let {
            // addAll returns a non-null Boolean, so the elvis branch seeds from reasons only when
            // no saved list exists.
            selectedReasons.addAll(it)
        } ?: reasons?.forEach { reason ->
            selectedReasons.add(ReasonItem().apply {
                text = reason.text
                isSelected = reason.isSelected
            })
        })

        // Flexbox constants for wrapping, row direction and stretch, so reason chips flow onto new
        // lines.
        val flexboxLayoutManager = FlexboxLayoutManager(this).apply {
            flexWrap = 1
            flexDirection = 0
            alignItems = 4
        }

        // Each change callback copies the whole list into saved state.
        reasonAdapter = ReasonAdapter(selectedReasons) {
            viewModel.savedStateHandle[FeedbackViewModel.keyReasons] = selectedReasons.let {
                ArrayList(it)
            }
        }
        binding.rvReason.layoutManager = flexboxLayoutManager
        binding.rvReason.adapter = reasonAdapter

        // Saved photos are loaded before the adapter is attached, so the first layout already
        // shows them.
        viewModel.savedStateHandle.get<ArrayList<PhotoItem>>(FeedbackViewModel.keyPhotos)?.let {
            imageItems.addAll(it)
        }

        binding.rvPhoto.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvPhoto.adapter = PhotoAdapter(this, imageItems, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A screen destroyed to be recreated keeps its photos: its restored items still name them
        if (!isFinishing) return

        // The walk covers all of filesDir, removing every file with the prefix, and runs on a
        // background thread.
        Thread { deleteMatchingFiles(filesDir) }.start()
    }
}
