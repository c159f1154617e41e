// Stand-in for Play services' telemetry service binder proxy.
package telemetry;

public class TelemetryService extends com.google.android.gms.internal.base.zaa {
}
