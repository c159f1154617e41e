// Stand-in for Play services Tasks: tells whether a CancellationTokenSource has been canceled.
package com.google.android.gms.tasks;

public abstract class CancellationToken {

    public abstract boolean isCancellationRequested();

    public abstract CancellationToken onCanceledRequested(OnTokenCanceledListener listener);
}
