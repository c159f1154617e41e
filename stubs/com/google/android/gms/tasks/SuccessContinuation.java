// Stand-in for Play services Tasks: work run on the result of a Task that succeeded, giving the next Task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
