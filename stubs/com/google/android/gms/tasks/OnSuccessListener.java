// Stand-in for com.google.android.gms.tasks.OnSuccessListener: called with a Task's result on success.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
