package sandbox;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.Continuation;

/**
 * The attribution-measurement calls of the privacy sandbox (as in androidx.privacysandbox.ads'
 * MeasurementManager): the API's status and the registration of sources and triggers, each a
 * suspending call.
 */
public abstract class MeasurementApi {
    public abstract Object getMeasurementApiStatus(Continuation callback);

    public abstract Object registerSource(Uri sourceUri, InputEvent inputEvent, Continuation callback);

    public abstract Object registerTrigger(Uri triggerUri, Continuation callback);
}
