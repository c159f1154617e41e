/*
 * Wraps a ResultCallback so that a non-empty string goes straight through, an empty one schedules
 * a retry on the activity's decor view, and a null one is dropped without any call.
 */
package feedback;

import android.app.Activity;

import unnamed.DispatchRunnable;

public final class RetryingResultCallback implements ResultCallback {
    public final ResultCallback next;
    public final int attempt;
    public final Activity activity;

    public RetryingResultCallback(int attempt, Activity activity, ResultCallback next) {
        this.next = next;
        this.attempt = attempt;
        this.activity = activity;
    }

    // An empty result is retried up to three times, each time with a longer delay.
    @Override
    public final void onResult(long j, String str) {
        if (str != null) {
            int remoteCurrency = str.length() > 0 ? 1 : 0;
            ResultCallback nextCallback = this.next;
            if (remoteCurrency != 0) {
                nextCallback.onResult(j, str);
            } else {
                int currentAttempt = attempt;
                if (currentAttempt < 3) {
                    int nextAttempt = currentAttempt + 1;
                    Activity current;
                    RetryingResultCallback retry = new RetryingResultCallback(nextAttempt, current = this.activity, nextCallback);
                    // The delay is nextAttempt times 20 ms: starting from attempt 0, retries wait
                    // 20, 40 and 60 ms, each posting a DispatchRunnable that holds the activity
                    // and the new callback.
                    current.getWindow().getDecorView().postDelayed(new DispatchRunnable(current, retry), nextAttempt * 20);
                } else {
                    // Once attempt reaches 3, next receives 0 and an empty string in place of
                    // another retry.
                    nextCallback.onResult(0L, "");
                }
            }
        }
    }
}
