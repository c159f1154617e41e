package measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

import async.CancellableCall;
import async.ViewUtils;

import checks.Checks;

import coroutine.SuspendCallback;

import launch.CoroutineLauncher;

import results.UnitValue;

import sandbox.MeasurementApi;

import suspension.SuspendMarker;

/**
 * [MeasurementApi] implementation backed by the platform [MeasurementManager].
 */
public final class MeasurementClient extends MeasurementApi {

    public final MeasurementManager measurementManager;

    /**
     * Fetches the platform MeasurementManager once, so every request goes through the same manager
     * instance.
     */
    public MeasurementClient(Context context) {
        super();
        Object systemService = context.getSystemService(MeasurementManager.class);
        // The service is checked before it is cast and stored in the field.
        Checks.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026:class.java\n            )");
        MeasurementManager manager = (MeasurementManager) systemService;
        measurementManager = manager;
    }

    // ── Deletion (stubs) ─────────────────────────────────────────────────────
    //
    // These entry points are not implemented and always throw.

    public static void deleteObjectsInternal() {
        // The builder is created and thrown away before the throw.
        new DeletionRequest.Builder();
        throw null;
    }

    public static void deleteByUriInternal() {
        throw null;
    }

    public static void deleteByCriteriaInternal() {
        throw null;
    }

    /**
     * The call is made cancellable before the stub throws, so the exception is raised after the
     * callback has been intercepted.
     */
    public Object deleteObjects(ObjectDeletionParams params, SuspendCallback callback) {
        new CancellableCall(1, CoroutineLauncher.intercepted(callback)).initCancellability();
        deleteObjectsInternal();
        throw null;
    }

    public Object deleteByUri(UriDeletionParams params, SuspendCallback callback) {
        new CancellableCall(1, CoroutineLauncher.intercepted(callback)).initCancellability();
        deleteByUriInternal();
        throw null;
    }

    public Object deleteByCriteria(CriteriaDeletionParams params, SuspendCallback callback) {
        new CancellableCall(1, CoroutineLauncher.intercepted(callback)).initCancellability();
        deleteByCriteriaInternal();
        throw null;
    }

    // ── Status ───────────────────────────────────────────────────────────────

    @Override
    public Object getMeasurementApiStatus(SuspendCallback callback) {
        // Cancellability is set up before the platform call, so it is in place before the receiver
        // can complete the call.
        CancellableCall call = new CancellableCall(1, CoroutineLauncher.intercepted(callback));
        call.initCancellability();
        CallbackExecutor executor = new CallbackExecutor(0);
        // The receiver wraps the call, so the platform's outcome completes it.
        OutcomeReceiver receiver = ViewUtils.asOutcomeReceiver(call);
        measurementManager.getMeasurementApiStatus(executor, receiver);
        // This is either the suspend marker, meaning the status arrives later through the
        // callback, or the status value itself, which is returned as is.
        Object result = call.getResult();
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            ViewUtils.probeCoroutineSuspended(callback);
        }
        return result;
    }

    // ── Registration ─────────────────────────────────────────────────────────

    @Override
    public Object registerSource(Uri sourceUri, InputEvent inputEvent, SuspendCallback callback) {
        // The order is the same as in getMeasurementApiStatus: first make the call cancellable,
        // then hand the wrapped receiver to the platform.
        CancellableCall call = new CancellableCall(1, CoroutineLauncher.intercepted(callback));
        call.initCancellability();
        CallbackExecutor executor = new CallbackExecutor(4);
        OutcomeReceiver receiver = ViewUtils.asOutcomeReceiver(call);
        measurementManager.registerSource(sourceUri, inputEvent, executor, receiver);
        Object result = call.getResult();
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        if (result == suspended) {
            ViewUtils.probeCoroutineSuspended(callback);
        }
        // While suspended, the marker is returned unchanged. Otherwise the platform's result is
        // replaced by UnitValue, because registration yields no value.
        if (result == suspended) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object registerTrigger(Uri triggerUri, SuspendCallback callback) {
        CancellableCall call = new CancellableCall(1, CoroutineLauncher.intercepted(callback));
        call.initCancellability();
        CallbackExecutor executor = new CallbackExecutor(1);
        OutcomeReceiver receiver = ViewUtils.asOutcomeReceiver(call);
        // This follows the same pattern as registerSource, but no input event is passed.
        measurementManager.registerTrigger(triggerUri, executor, receiver);
        Object result = call.getResult();
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        if (result == suspended) {
            ViewUtils.probeCoroutineSuspended(callback);
        }
        if (result == suspended) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

}
