// Stand-in for Play services Tasks: makes a CancellationToken and cancels it.
package com.google.android.gms.tasks;

public class CancellationTokenSource {

    private final TaskImpl<Void> canceled = new TaskImpl<>();

    private final CancellationToken token = new CancellationToken() {
        @Override
        public boolean isCancellationRequested() {
            return canceled.isComplete();
        }

        @Override
        public CancellationToken onCanceledRequested(OnTokenCanceledListener listener) {
            canceled.addOnSuccessListener(TaskExecutors.DIRECT, result -> listener.onCanceled());
            return this;
        }
    };

    public CancellationToken getToken() {
        return token;
    }

    public void cancel() {
        canceled.trySetResult(null);
    }
}
