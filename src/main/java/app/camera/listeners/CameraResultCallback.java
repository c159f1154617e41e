/*
 * Handles activity results for CameraActivity, with the branch picked by a mode number given at
 * construction, so one class serves four launchers. Mode 0 takes a picked image Uri and opens the
 * photo preview. Mode 1 re-checks camera permission after a return if cameraStarted is set. Mode 2
 * shows an offline dialog when there is no network. Any other mode handles the camera permission
 * answer as a Boolean. A granted permission restarts the camera through CameraActionRunnable, and
 * a denied one shows a PermissionDialog whose listener depends on whether asking again is still
 * possible.
 */
package app.camera.listeners;

import navigation.PageRequest;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.dialog.OfflineDialog;
import app.misc.AppUtils;
import kotlinx.coroutines.CoroutineDispatcher;
import app.support.SupportUtils;
import app.ui.callbacks.ListenerWrapper;

import reporting.LogReporter;

import permission.PermissionDialog;

import translate.voice.translator.camera.translation.free.all.language.app.function.activities.PhotoPreviewActivity;
import translate.voice.translator.camera.translation.free.all.language.app.function.camera.CameraActivity;

import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;
import ui.ViewUtils;

public final class CameraResultCallback<T> implements ActivityResultCallback<T> {
    /**
     * The cast in each branch assumes the matching launcher delivers that type: a Uri for 0, an
     * ActivityResult for 1 and 2, and a Boolean otherwise.
     */
    public final int mode;
    public final CameraActivity activity;


    public CameraResultCallback(CameraActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(T result) {
        // Logging jobs go to GlobalScope on the IO dispatcher, so they are not tied to the
        // activity's lifecycle.
        kotlinx.coroutines.GlobalScope coroutineScope = kotlinx.coroutines.GlobalScope.INSTANCE;
        int i = this.mode;
        CameraActivity activity2 = this.activity;
        switch (i) {
            case 0:
                Uri uri = (Uri) result;
                CameraActivity.Companion.getClass();
                Intrinsics.checkNotNullParameter(activity2, StringDecoder.decode("", ""));
                // A null Uri, meaning nothing was picked, ends without opening anything. Otherwise
                // the preview opens with true, a Float of 0.0 and the fromSplash flag.
                if (uri != null) {
                    SupportUtils.logBeta("uri = " + uri);
                    PageRequest companion = PhotoPreviewActivity.Companion;
                    boolean z = activity2.fromSplash;
                    Float valueOf = Float.valueOf(0.0f);
                    companion.getClass();
                    PageRequest.open(activity2, uri, true, valueOf, z);
                    return;
                }
                return;
            case 1:
                ActivityResult activityResult = (ActivityResult) result;
                CameraActivity.Companion.getClass();
                Intrinsics.checkNotNullParameter(activity2, StringDecoder.decode("", ""));
                // cameraStarted is set only in the denied branch below, when the settings dialog
                // is shown. It is cleared here whatever the permission state, so the check runs
                // once per such return.
                if (activity2.cameraStarted) {
                    if (!activity2.hasCameraPermission()) {
                        activity2.requestPermission();
                        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LogReporter(activity2, StringDecoder.decode("", ""), null));
                    }
                    activity2.cameraStarted = false;
                    return;
                }
                return;
            case 2:
                ActivityResult activityResult2 = (ActivityResult) result;
                CameraActivity.Companion.getClass();
                Intrinsics.checkNotNullParameter(activity2, StringDecoder.decode("", ""));
                // Only the offline case acts; with the network available nothing happens.
                if (!ViewUtils.isNetworkAvailable(activity2)) {
                    new OfflineDialog(activity2, new ListenerWrapper(activity2, 3)).show();
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) result;
                // The count goes up for every answer, granted or denied, before anything else
                // runs.
                activity2.getViewModel().permissionState.requestCount++;
                CameraActivity.Companion.getClass();
                Intrinsics.checkNotNullParameter(activity2, StringDecoder.decode("", ""));
                // pausedQuickly is consumed once. ResetShutterCoroutine runs in the activity's
                // lifecycle scope rather than GlobalScope.
                if (activity2.pausedQuickly) {
                    activity2.pausedQuickly = false;
                    kotlinx.coroutines.BuildersKt.launch(AppUtils.getLifecycleScope(activity2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetShutterCoroutine(activity2, null));
                }
                Intrinsics.checkNotNullExpressionValue(bool, StringDecoder.decode("", ""));
                if (bool.booleanValue()) {
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LogReporter(activity2, StringDecoder.decode("", ""), null));
                    // The order is: stop the preview, post the setup to the root view, start the
                    // preview 300 ms later on the main looper, then run startFlow.
                    activity2.getCameraController().stopPreview();
                    View view2 = activity2.rootView;
                    if (view2 != null) {
                        view2.post(new CameraActionRunnable(activity2, 0));
                        new Handler(Looper.getMainLooper()).postDelayed(new CameraActionRunnable(activity2, 1), 300);
                        activity2.startFlow();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                // The current shouldRequestPermission result is logged in the text before a dialog
                // is chosen.
                String str = "CameraActivity isCameraPermissionPermanentDenied: " + activity2.shouldRequestPermission();
                Intrinsics.checkNotNullParameter(str, "content");
                CoroutineDispatcher coroutineDispatcher = kotlinx.coroutines.Dispatchers.getIO();
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, coroutineDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogReporter(activity2, str, null));
                // This branch applies when the permission is still denied (-1 is
                // PackageManager.PERMISSION_DENIED) and shouldRequestPermission is true. Its
                // dialog confirms through PermissionSettingsListener, and setting cameraStarted
                // makes a later mode 1 result re-check permission.
                if (activity2.checkSelfPermission(StringDecoder.decode("", "")) == -1 && activity2.shouldRequestPermission()) {
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, coroutineDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogReporter(activity2, StringDecoder.decode("", ""), null));
                    new PermissionDialog(activity2, new PermissionSettingsListener(activity2)).show();
                    activity2.cameraStarted = true;
                    return;
                }
                // Every other denied case uses ExitDialogListener, whose cancel closes the
                // activity and whose confirm requests permission again.
                kotlinx.coroutines.BuildersKt.launch(coroutineScope, coroutineDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogReporter(activity2, StringDecoder.decode("", ""), null));
                new PermissionDialog(activity2, new ExitDialogListener(activity2)).show();
                return;
        }
    }
}
