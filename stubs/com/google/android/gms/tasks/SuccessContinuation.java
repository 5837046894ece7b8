// Stand-in for com.google.android.gms.tasks.SuccessContinuation: maps a successful result to a new Task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
