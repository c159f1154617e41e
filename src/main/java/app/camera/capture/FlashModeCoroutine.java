/*
 * Kotlin suspend lambda that sets the camera's flash mode from the flashOn flag. create copies the
 * controller and flag into a fresh instance bound to the given continuation, invoke runs that
 * copy's invokeSuspend at once, and invokeSuspend has no suspension point, so it finishes in a
 * single call and returns Unit.
 */
package app.camera.capture;

import android.hardware.Camera;

import java.util.Collection;

import app.misc.AppUtils;
import strings.StringDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FlashModeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraController controller;
    public final boolean flashOn;

    public FlashModeCoroutine(CameraController cameraController, boolean flashOn, Continuation continuation) {
        super(2, continuation);
        this.controller = cameraController;
        this.flashOn = flashOn;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlashModeCoroutine(this.controller, this.flashOn, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlashModeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            Camera camera = this.controller.camera;
            if (camera == null) {
                return unit;
            }
            Camera.Parameters parameters = camera.getParameters();
            Collection<String> supportedFlashModes = parameters.getSupportedFlashModes();
            // When flashOn is true the first decoded mode is preferred and the second is the
            // fallback; when false only a third mode is tried. If none is supported the parameters
            // are still written back unchanged.
            if (supportedFlashModes != null && !supportedFlashModes.isEmpty()) {
                if (this.flashOn) {
                    if (parameters.getSupportedFlashModes().contains(StringDecoder.decode("", ""))) {
                        parameters.setFlashMode(StringDecoder.decode("", ""));
                    } else if (parameters.getSupportedFlashModes().contains(StringDecoder.decode("", ""))) {
                        parameters.setFlashMode(StringDecoder.decode("", ""));
                    }
                } else if (parameters.getSupportedFlashModes().contains(StringDecoder.decode("", ""))) {
                    parameters.setFlashMode(StringDecoder.decode("", ""));
                }
            }
            camera.setParameters(parameters);
        } catch (Throwable error) {
            AppUtils.logError(StringDecoder.decode("", ""), error);
        }
        return unit;
    }
}
