// Stand-in for com.google.android.gms.tasks.OnTokenCanceledListener: called when a CancellationToken is canceled.
package com.google.android.gms.tasks;

public interface OnTokenCanceledListener {
    void onCanceled();
}
