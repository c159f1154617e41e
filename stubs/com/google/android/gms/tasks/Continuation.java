// Stand-in for Play services Tasks: work run on a completed Task, giving the next Task's result.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
