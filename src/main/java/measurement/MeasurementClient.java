/*
 * Adapts the platform MeasurementManager to coroutine-style calls. Each working method wraps the
 * caller's Continuation in a CancellableContinuationImpl and gives the manager an OutcomeReceiver
 * built from it. It then returns either the COROUTINE_SUSPENDED marker or a result that is already
 * available. The manager is fetched once in the constructor and shared by every call. The status
 * call passes the platform value through, while the registration calls reduce any delivered value
 * to Unit.
 */
package measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

import kotlinx.coroutines.CancellableContinuationImpl;
import androidx.core.os.OutcomeReceiverKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import sandbox.MeasurementApi;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * [MeasurementApi] implementation backed by the platform [MeasurementManager].
 */
public final class MeasurementClient extends MeasurementApi {

    public final MeasurementManager measurementManager;

    public MeasurementClient(Context context) {
        super();
        // getSystemService returns null where the platform offers no measurement service; the
        // check below then throws NullPointerException, so construction fails instead of keeping a
        // null manager.
        Object systemService = context.getSystemService(MeasurementManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026:class.java\n            )");
        MeasurementManager manager = (MeasurementManager) systemService;
        measurementManager = manager;
    }

    // ── Deletion (stubs) ─────────────────────────────────────────────────────
    //
    // These entry points are not implemented and always throw.

    /** The stored measurement value under the key: nothing is measured here, so nothing is found. */
    public Object lookup(String key) {
        return null;
    }

    public static void deleteObjectsInternal() {
        new DeletionRequest.Builder();
        throw null;
    }

    public static void deleteByUriInternal() {
        throw null;
    }

    public static void deleteByCriteriaInternal() {
        throw null;
    }

    public Object deleteObjects(ObjectDeletionParams params, Continuation callback) {
        new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(callback), 1).initCancellability();
        deleteObjectsInternal();
        throw null;
    }

    public Object deleteByUri(UriDeletionParams params, Continuation callback) {
        new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(callback), 1).initCancellability();
        deleteByUriInternal();
        throw null;
    }

    public Object deleteByCriteria(CriteriaDeletionParams params, Continuation callback) {
        new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(callback), 1).initCancellability();
        deleteByCriteriaInternal();
        throw null;
    }

    // ── Status ───────────────────────────────────────────────────────────────

    @Override
    public Object getMeasurementApiStatus(Continuation callback) {
        // intercepted routes the later resume through the caller's dispatcher, and
        // initCancellability ties this continuation to the caller's job, so cancelling the caller
        // cancels the wait.
        CancellableContinuationImpl call = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(callback), 1);
        call.initCancellability();
        CallbackExecutor executor = new CallbackExecutor(0);
        // The receiver resumes call with the status on success and with the exception on error, so
        // a platform failure surfaces as a thrown exception in the awaiting coroutine.
        OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(call);
        measurementManager.getMeasurementApiStatus(executor, receiver);
        // If the receiver has already fired, getResult returns the value or throws; otherwise it
        // returns COROUTINE_SUSPENDED and the caller is resumed later through the continuation.
        Object result = call.getResult();
        // The probe only tells coroutine debug tooling about the suspension; the result is
        // returned either way.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            DebugProbesKt.probeCoroutineSuspended(callback);
        }
        return result;
    }

    // ── Registration ─────────────────────────────────────────────────────────

    @Override
    public Object registerSource(Uri sourceUri, InputEvent inputEvent, Continuation callback) {
        CancellableContinuationImpl call = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(callback), 1);
        call.initCancellability();
        CallbackExecutor executor = new CallbackExecutor(4);
        OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(call);
        // Source registration uses the same continuation setup as the status call; only the
        // executor argument and the manager method differ.
        measurementManager.registerSource(sourceUri, inputEvent, executor, receiver);
        Object result = call.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == suspended) {
            DebugProbesKt.probeCoroutineSuspended(callback);
        }
        // While suspended, the marker is returned unchanged. Otherwise the platform's result is
        // replaced by Unit, because registration yields no value.
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object registerTrigger(Uri triggerUri, Continuation callback) {
        CancellableContinuationImpl call = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(callback), 1);
        call.initCancellability();
        CallbackExecutor executor = new CallbackExecutor(1);
        OutcomeReceiver receiver = OutcomeReceiverKt.asOutcomeReceiver(call);
        // Same flow as registerSource without an input event, including the Unit replacement
        // below.
        measurementManager.registerTrigger(triggerUri, executor, receiver);
        Object result = call.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == suspended) {
            DebugProbesKt.probeCoroutineSuspended(callback);
        }
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }

}
