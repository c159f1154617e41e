/*
 * Bundles many unrelated deferred actions into one Runnable. Each instance stores an integer kind
 * and two untyped values, and run() switches on kind, casting both values to the types that branch
 * expects before acting on them. A caller must pair each kind with values of matching types,
 * because a mismatch only fails with ClassCastException when run() executes, not at construction.
 * The branches cover ad gating on activity resume, serial executor chaining, provider handoff,
 * database observer notification, window layout callbacks, text sizing, job completion, forced
 * report upload and clipboard reading. Two branches delegate to private helpers that hand a
 * provider to a one-shot holder or a queue.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.app.job.JobParameters
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.SQLException
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.DispatchQueue
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.embedding.SplitInfo
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo

import b4.DefaultTransport
import b4.UploadRuntime

import b9.CoroutineLauncher

import app.ui.callbacks.TextTranslateRunnable

import ad.gate.AdGateManager
import ad.gate.AppOpenAdLoader
import ad.gate.InterstitialAdManager

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService

import e.ScopedExecutor

import app.camera.listeners.ExitDialogListener

import app.camera.capture.CameraController

import com.google.firebase.inject.Provider

import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch

import app.policy.PolicyFlags

import app.remoteconfig.FeatureFlags

import kotlin.jvm.internal.Ref

import l7.OnceProvider
import l7.ProviderQueue

import app.debug.ui.DebugSettings

import m1.DatabaseHolder

import logging.Logger

import com.google.android.gms.tasks.TaskCompletionSource
import m7.ThreadConfig

import app.dialog.OverlayPermissionDialog

import app.dialog2.RateFlags

import app.misc.AppUtils

import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PermissionHintActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.ResultExpandActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TextTranslateActivity
import translate.voice.translator.camera.translation.free.all.language.app.function.activities.TranslateResultActivity

import util.Checks

import v8.CoroutineUtils

import feedback.ClipboardResultCallback
import feedback.ResultCallback

import x7.ReportQueue

import strings.StringDecoder

import y3.SendPriority

import androidx.fragment.app.strictmode.Violation

import base.BaseActivity

/**
 * Runs one of several deferred actions, selected by [kind], on the two captured values.
 */
@Suppress("UNCHECKED_CAST")
class DispatchRunnable : Runnable {

    /**
     * Selects the branch taken in run(). A value with no matching case, such as 24 from the
     * secondary constructor, falls through to the clipboard branch.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped payloads whose meaning and required type depend entirely on kind. The order also
     * varies by branch: kind 1 puts the executor first, while kind 7 puts the runnable first.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Builds the clipboard-reading action. Kind 24 has no explicit case, so run() takes the else
     * branch, which expects the callback in first and the activity in second.
     */
    constructor(activity: Activity, resultCallback: ClipboardResultCallback) : this(
        24,
        resultCallback,
        activity
    )

    /**
     * Hands a provider to a OnceProvider at most once. A delegate other than EMPTY means provide
     * already happened and throws. The pending handler is read and cleared in the same
     * synchronized block that sets the delegate, so other code locking the holder sees both
     * changes together.
     */
    private fun provide2() {
        val onceProvider = first as OnceProvider<Any?>
        val provider = second as Provider<Any?>
        if (onceProvider.delegate !== OnceProvider.EMPTY) {
            throw IllegalStateException("provide() can be called only once.")
        }
        val handler = synchronized(onceProvider) {
            val pendingHandler = onceProvider.handler
            onceProvider.handler = null
            onceProvider.delegate = provider
            pendingHandler
        }
        // The handler runs outside the lock. The !! means a holder with no pending handler throws
        // NullPointerException, after the delegate has already been set.
        handler!!.handle(provider)
    }

    /**
     * While the queue's values list is null, the provider is kept unresolved in pending. Once
     * values exists, the provider is resolved right away with get() and only its result is stored.
     * Both paths run under the queue's lock, so the null check and the add happen as one step.
     */
    private fun enqueue() {
        val queue = first as ProviderQueue<Any?>
        val provider = second as Provider<Any?>
        synchronized(queue) {
            if (queue.values == null) {
                queue.pending.add(provider)
            } else {
                queue.values!!.add(provider.get())
            }
        }
    }

    /**
     * Every branch casts first and second without checks, so a kind paired with the wrong values
     * throws here.
     */
    override fun run() {
        when (kind) {
            // On activity resume, logs the ad state and stores the activity in weak references so
            // it is not kept alive. It then registers the listener with the app-open loader and
            // loads an ad only when the activity is eligible.
            0 -> {
                val adGateManager = first as ActivityHost
                val activity = second as Activity
                val adGateManager1 = adGateManager.delegate as AdGateManager
                StringDecoder.decode("", "")
                val tag = StringDecoder.decode("", "")
                Logger.log(
                    tag,
                    adGateManager1.getAdName() + " onActivityResume:" + activity.javaClass.simpleName + " isIgnoreLoad=false isCanLoad=" + adGateManager1.isEligibleActivity(
                        activity
                    )
                )
                adGateManager1.currentActivityRef = WeakReference(activity)
                adGateManager1.lastActivityRefRef = WeakReference(activity)
                AppOpenAdLoader.getInstance(activity).addListener(adGateManager1.listeningController2)
                if (adGateManager1.isEligibleActivity(activity)) {
                    DebugSettings.onActivityResumed(activity)
                    adGateManager1.loadAd(activity)
                }
                // An activity whose class is in availableAdNetworks returns here, leaving all
                // three flag maps as they were. Any other activity clears them below.
                if (adGateManager1.availableAdNetworks.contains(activity.javaClass.kotlin)) {
                    return
                }
                // Reset every known flag to false in each of the three flag maps.
                val areActivitiesEnabled = FeatureFlags.flagMap
                // Only the keys are carried over, so {a=true, b=false} becomes {a=false, b=false},
                // and an empty map stays empty.
                val defaultExtensionAd = mutableMapOf<String, Boolean>()
                for ((key, _) in areActivitiesEnabled) {
                    defaultExtensionAd[key] = false
                }
                val s1 = defaultExtensionAd.toMutableMap()
                StringDecoder.decode("", "")
                // A new map is assigned rather than the old one being changed, so any holder of
                // the previous map still sees its old values.
                FeatureFlags.flagMap = s1
                val areActivitiesEnabled2 = PolicyFlags.flagMap
                val defaultExtensionAd2 = mutableMapOf<String, Boolean>()
                for ((key, _) in areActivitiesEnabled2) {
                    defaultExtensionAd2[key] = false
                }
                val s2 = defaultExtensionAd2.toMutableMap()
                StringDecoder.decode("", "")
                PolicyFlags.flagMap = s2
                val areActivitiesEnabled3 = RateFlags.flags
                val defaultExtensionAd3 = mutableMapOf<String, Boolean>()
                for ((key, _) in areActivitiesEnabled3) {
                    defaultExtensionAd3[key] = false
                }
                val s3 = defaultExtensionAd3.toMutableMap()
                StringDecoder.decode("", "")
                RateFlags.flags = s3

            }
            // The executor is told to schedule its next task in finally, so the queue advances
            // even when the task throws. The exception still propagates to the caller.
            1 -> {
                val task = first as ScopedExecutor
                val runnable = second as Runnable
                try {
                    runnable.run()
                } finally {
                    task.scheduleNext()
                }
            }
            2 -> {
                val coroutineLauncher = first as CoroutineLauncher
                val typeface = second as Typeface
                coroutineLauncher.applyTypeface(typeface)
            }
            // Logs the fragment strict-mode violation with the fragment name, then rethrows it, so
            // whichever thread runs this crashes.
            4 -> {
                val fragmentName = first as String
                val violation = second as Violation
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in ${fragmentName}",
                    violation
                )
                throw violation
            }
            // If offer returns false, check throws IllegalStateException and the queue is not
            // drained. Otherwise the queue is drained immediately.
            5 -> {
                val dispatchQueue = first as DispatchQueue
                val command = second as Runnable
                check(DispatchQueues.offer(dispatchQueue, command)) { "cannot enqueue any more runnables" }
                dispatchQueue.drainQueue()
            }
            // Notifies each non-remote observer with a copy of the table names, so observers never
            // share the caller's array. Iteration holds the observers map's lock.
            6 -> {
                val roomDatabase = first as DatabaseHolder
                val tables = second as Array<String>
                val tracker = roomDatabase.tracker
                val tableNames = Arrays.copyOf(tables, tables.size)
                synchronized(tracker.observers) {
                    for ((observer, wrapper) in tracker.observers) {
                        if (!observer.isRemote()) {
                            wrapper.notifyTables(tableNames)
                        }
                    }
                }
            }
            // Same as kind 1, but with the runnable in first and the executor in second.
            7 -> {
                val command = first as Runnable
                val task = second as ScopedExecutor
                try {
                    command.run()
                } finally {
                    task.scheduleNext()
                }
            }
            // Forwards the split info list unchanged to the wrapped callback.
            8 -> {
                val splitListenerStub = first as ExtensionEmbeddingBackend.SplitListenerWrapper
                val splitInfoList = second as List<SplitInfo>
                splitListenerStub.callback.accept(splitInfoList)
            }
            // Forwards the new window layout to the wrapped callback.
            9 -> {
                val callbackWrapper = first as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper
                val state = second as WindowLayoutInfo
                callbackWrapper.callback.accept(state)
            }
            // Makes the field focusable, focuses it, then asks for the soft keyboard. If the
            // service is not an InputMethodManager, the keyboard step is skipped. Any exception is
            // printed and swallowed.
            10 -> {
                val searchEdit = first as EditText
                val activity = second as Activity
                try {
                    searchEdit.isFocusable = true
                    searchEdit.isFocusableInTouchMode = true
                    searchEdit.requestFocus()
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                    if (imm is InputMethodManager) {
                        imm.showSoftInput(searchEdit, 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Passing false for wantsReschedule tells the job scheduler not to retry this job.
            11 -> {
                val jobInfoSchedulerService = first as JobInfoSchedulerService
                val jobParameters = second as JobParameters
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }
            12 -> {
                provide2()
            }
            13 -> {
                enqueue()
            }
            // Sets the current thread's priority and, when one is configured, its StrictMode
            // policy before running the task. Neither setting is restored afterwards, so both stay
            // on the thread.
            15 -> {
                val threadConfig = this.first as ThreadConfig
                val runnable = this.second as Runnable
                Process.setThreadPriority(threadConfig.threadPriority)
                val threadPolicy = threadConfig.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable.run()
            }
            // Completes the holder's task with the callable's result, or with any Exception it
            // throws. Errors are not caught and are not passed to the task.
            16 -> {
                val pair = first as Callable<*>
                val multiplexHandler = second as TaskHolder
                try {
                    val callResult = pair.call()
                    val taskSource = (multiplexHandler.task as TaskCompletionSource<Any?>)
                    taskSource.setResult(callResult)
                } catch (e: Exception) {
                    val taskSource = (multiplexHandler.task as TaskCompletionSource<Any?>)
                    taskSource.setException(e)
                }
            }
            // With a DefaultTransport, forces an upload to its destination at HIGHEST priority.
            // Any other transport only logs a warning, and only when WARN logging is enabled for
            // the tag. SQLException is ignored.
            17 -> {
                val reportQueue = first as ReportQueue
                val countDownLatch = second as CountDownLatch
                try {
                    val transport = reportQueue.transport
                    val priority = SendPriority.HIGHEST
                    if (transport is DefaultTransport) {
                        val destination = transport.destination.withPriority(priority)
                        UploadRuntime.getInstance().uploader.upload(destination, 1)
                    } else {
                        val name = CoroutineUtils.makeTag("ForcedSender")
                        if (Log.isLoggable(name, Log.WARN)) {
                            Log.w(
                                name,
                                java.lang.String.format(
                                    "Expected instance of `TransportImpl`, got `%s`.", *arrayOf<Any?>(
                                        transport
                                    )
                                )
                            )
                        }
                    }
                } catch (unused: SQLException) {
                }
                // Counting down outside the try releases the waiting thread both after a normal
                // run and after a swallowed SQLException.
                countDownLatch.countDown()
            }
            // Dismisses the progress dialog before asking the interstitial manager to show its ad.
            18 -> {
                val progressDialog = first as AlertDialog
                val activity = second as BaseActivity<*>
                progressDialog.dismiss()
                InterstitialAdManager.getInstance(activity).showAd(activity)
            }
            19 -> {
                val activity = first as ResultExpandActivity
                val content = second as String
                // Pick the largest text size that keeps the content within its line limits.
                val textPaint = TextPaint(activity.textView.paint)
                textPaint.textSize = activity.resources.getDimension(R.dimen.sp_32)
                val layout = StaticLayout.Builder.obtain(
                    content, 0, content.length, textPaint, activity.textView.width
                ).build()
                // Tries 32sp first and keeps it if the text fits in 3 lines. Otherwise it measures
                // again at 24sp and keeps that up to 18 lines; beyond that it uses 20sp without
                // measuring. For example, text wrapping to 5 lines at 32sp and 12 lines at 24sp
                // gets 24sp.
                if (layout.lineCount <= 3) {
                    activity.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textPaint.textSize)
                } else {
                    textPaint.textSize = activity.resources.getDimension(R.dimen.sp_24)
                    val layout2 = StaticLayout.Builder.obtain(
                        content, 0, content.length, textPaint, activity.textView.width
                    ).build()
                    if (layout2.lineCount <= 18) {
                        activity.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textPaint.textSize)
                    } else {
                        activity.textView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen.sp_20)
                        )
                    }
                }
                // The text is set after the size, so it is laid out once at its final size.
                activity.textView.text = content
            }
            // Non-null content is written into the editor. When content is null, the editor's
            // current text is only measured and left unchanged.
            20 -> {
                val content = first as String?
                val presenter = this.second as TextTranslateActivity

                val textContent: String? = content ?: presenter.sourceEditText.text?.toString()
                if (textContent != null) {
                    val defaultSettings = TextPaint(presenter.sourceEditText.paint)
                    defaultSettings.textSize =
                        presenter.resources.getDimension(R.dimen.sp_24)
                    val layout = StaticLayout.Builder.obtain(
                        textContent,
                        0,
                        textContent.length,
                        defaultSettings,
                        (presenter.sourceEditText.width - presenter.sourceEditText.paddingLeft - presenter.sourceEditText.paddingRight).let {
                            if (it < 0) 0 else it
                        }
                    ).build()
                    // More than 3 lines at 24sp switches to 18sp. For example, 4 lines gives 18sp
                    // and 3 lines gives 24sp. The same size is then applied to targetText so both
                    // panes match.
                    val targetSize = if (layout.lineCount > 3) {
                        presenter.resources.getDimension(R.dimen.sp_18)
                    } else {
                        presenter.resources.getDimension(R.dimen.sp_24)
                    }

                    // The size is set only when it differs from the current one.
                    if (presenter.sourceEditText.textSize != targetSize) {
                        presenter.sourceEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetSize)
                    }

                    // After new content is written, the cursor moves to the end and a follow-up
                    // TextTranslateRunnable is posted to the editor's queue.
                    if (content != null) {
                        presenter.sourceEditText.setText(textContent)
                        Checks.moveCursorToEnd(presenter.sourceEditText)
                        presenter.sourceEditText.post(TextTranslateRunnable(presenter, 5))
                    }
                    val flag = presenter.targetText.textSize == targetSize
                    if (!flag) {
                        presenter.targetText.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetSize)
                    }
                }
            }
            21 -> {
                val activity = first as TranslateResultActivity
                val resultContent = second as String
                activity.updateLayoutForText(resultContent)
            }
            // Passes the result string to the activity to update its layout.
            22 -> {
                // Cancels the controller's job if one exists, opens the preview with null, and
                // only then releases the controller.
                val result = first as CameraController
                val photoPreview = second as ExitDialogListener
                result.job?.cancel(CancellationException(StringDecoder.decode("", "")))
                photoPreview.openPhotoPreview(null)
                result.release()
            }
            // The denied flag is read before the context check. With no context, nothing starts.
            // FLAG_ACTIVITY_NEW_TASK allows the start from a non-activity context.
            23 -> {
                val dialog = first as OverlayPermissionDialog
                val denied = second as Ref.BooleanRef
                val context = dialog.context
                val isDenied = denied.element
                if (context == null) return
                context.startActivity(Intent(context, PermissionHintActivity::class.java).apply {
                    putExtra(StringDecoder.decode("", ""), isDenied)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
            else -> {
                // Reports the current clipboard text and its timestamp, or (0, "") when there is none.
                val activity = second as Activity
                val resultCallback = first as ResultCallback

                try {
                    // Any exception, including a failed cast of the service, is reported as (0,
                    // "") and then logged.
                    val clipboard = activity.getSystemService(StringDecoder.decode("", "")) as ClipboardManager
                    if (!clipboard.hasPrimaryClip()) {
                        resultCallback.onResult(0L, "")
                        return
                    }
                    val clipData = clipboard.primaryClip
                    // A null clip or one with no items counts as no clip. Only the first item is
                    // read.
                    if (clipData == null || clipData.itemCount < 1) {
                        resultCallback.onResult(0L, "")
                        return
                    }
                    val clipItem = clipData.getItemAt(0)

                    // An item without text becomes an empty string, which TextUtils.isEmpty then
                    // reports as (0, "").
                    val text = clipItem?.text ?: ""
                    if (TextUtils.isEmpty(text)) {
                        resultCallback.onResult(0L, "")
                    } else {
                        val textStr = text.toString()
                        // The reported time is the clip description's timestamp, not the current
                        // time.
                        resultCallback.onResult(clipData.description.timestamp, textStr)
                    }
                } catch (e: Exception) {
                    resultCallback.onResult(0L, "")
                    AppUtils.logError(StringDecoder.decode("", ""), e)
                }
            }

        }
    }
}
