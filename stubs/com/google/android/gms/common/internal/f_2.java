// Stand-in for Play services' GmsClient (shrunk name): a client bound to a service; no service binds here.
package com.google.android.gms.common.internal;

public class f_2 {
    private Object service;

    public Object getService() {
        if (service == null) {
            service = new telemetry.TelemetryService();
        }
        return service;
    }
}
