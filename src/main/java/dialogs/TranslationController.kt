/*
 * Builds a file translation progress dialog in code and ties its updates to the activity's
 * lifecycle scope. show creates the views and the dialog, then launches one job. That job's
 * children copy the progress flow into the bar and, if status was set beforehand, close the dialog
 * once the status is neither RUNNING nor IDLE. dismiss cancels the job, closes the dialog and
 * calls onClose, clearing the state so that show can run again.
 */
package dialogs

import android.app.Dialog
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import translate.voice.translator.camera.translation.free.all.language.app.R
import translation.TranslationStatus

/**
 * The progress dialog of a file translation: shows [progress] (0-100) and closes itself when
 * [status] leaves RUNNING; its cancel button runs [onCancel], closing runs [onClose].
 */
class TranslationController(
    private val activity: ComponentActivity,
    private val progress: StateFlow<Int>,
    private val onCancel: () -> Unit,
    private val onClose: () -> Unit,
) {
    /**
     * Read only inside show, so it must be set before show to take effect for that dialog.
     */
    var status: StateFlow<TranslationStatus>? = null

    private var dialog: Dialog? = null
    private var job: Job? = null

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun show() {
        // Returns early when a dialog is already up or the activity is finishing, so repeated
        // calls do not stack dialogs.
        if (isShowing || activity.isFinishing) return
        // 24 dp converted to pixels; for example, a density of 2.75 gives 66.
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        val title = TextView(activity).apply { setText(R.string.file_translating) }
        val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        val cancel = Button(activity).apply {
            setText(R.string.cancel)
            setOnClickListener {
                // onCancel runs first, then dismiss, which calls onClose.
                onCancel()
                dismiss()
            }
        }
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(title)
            addView(bar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            addView(cancel)
        }
        dialog = Dialog(activity).apply {
            setContentView(content)
            // The back key and outside taps cannot close it; only the cancel button or a status
            // change do.
            setCancelable(false)
            show()
        }
        // Running in the activity's lifecycle scope means the collectors also stop when the
        // activity is destroyed.
        job = activity.lifecycleScope.launch {
            launch { progress.collect { bar.progress = it } }
            status?.let { flow ->
                launch {
                    flow.collect { if (it != TranslationStatus.RUNNING && it != TranslationStatus.IDLE) dismiss() }
                }
            }
        }
    }

    fun dismiss() {
        job?.cancel()
        job = null
        // Returns when no dialog is held, so onClose runs once per shown dialog even if dismiss is
        // called again by the status collector or the button.
        val shown = dialog ?: return
        dialog = null
        // runCatching absorbs a failure of the dialog's own dismiss, so onClose still runs
        // afterwards.
        if (shown.isShowing) runCatching { shown.dismiss() }
        onClose()
    }
}
