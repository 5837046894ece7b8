// Stand-in for com.google.android.gms.tasks.CancellationTokenSource: makes a token and cancels it.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class CancellationTokenSource {
    private final List<OnTokenCanceledListener> listeners = new ArrayList<>();
    private boolean canceled;
    private final CancellationToken token = new CancellationToken() {
        @Override
        public boolean isCancellationRequested() {
            synchronized (listeners) {
                return canceled;
            }
        }

        @Override
        public CancellationToken onCanceledRequested(OnTokenCanceledListener listener) {
            synchronized (listeners) {
                if (!canceled) {
                    listeners.add(listener);
                    return this;
                }
            }
            // A listener added after cancel runs at once on the calling thread, as cancel runs the
            // others; the library posts each to the main thread.
            listener.onCanceled();
            return this;
        }
    };

    public CancellationToken getToken() {
        return token;
    }

    public void cancel() {
        List<OnTokenCanceledListener> toRun;
        synchronized (listeners) {
            if (canceled) return;
            canceled = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnTokenCanceledListener l : toRun) l.onCanceled();
    }
}
