// Stand-in for Play services Tasks: called when a CancellationToken is canceled.
package com.google.android.gms.tasks;

public interface OnTokenCanceledListener {
    void onCanceled();
}
