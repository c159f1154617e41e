// Stand-in for Play services' telemetry client (the service client of the telemetry API).
package telemetry;

public class ClientService extends com.google.android.gms.common.internal.f_2 {
}
