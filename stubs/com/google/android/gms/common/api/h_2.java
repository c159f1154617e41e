// Stand-in for Play services' ApiException (shrunk name): an API call failed with a status.
package com.google.android.gms.common.api;

public class h_2 extends Exception {
    public final Status status;

    public h_2(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }
}
