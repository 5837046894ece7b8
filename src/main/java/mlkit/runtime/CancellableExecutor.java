/*
 * The same four fields are reused in each mode: in mode 0 they hold the target executor, the
 * caller token, the internal token source and the completion source. In mode 1, delegate is a
 * private lock, token an ArrayDeque of wrapped commands, source the worker executor, and pending
 * the command in flight. AbstractTaskOperation.submit uses mode 0 so that a rejected submission
 * still settles its task.
 */
package mlkit.runtime;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import workers.WorkerExecutor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Mode 0 forwards to an executor and cancels or fails the task when the executor rejects work;
 * mode 1 runs queued commands one after another on a worker executor.
 */
public final class CancellableExecutor implements Executor {
    public final int mode;
    public final Object delegate;
    public final Object token;
    public final Object source;
    /**
     * Mode 0 keeps the completion source here. Mode 1 keeps the command last dispatched, and it is
     * null only when the queue was empty at the last scheduleNext.
     */
    public Object pending;

    public CancellableExecutor(Executor executor, CancellationToken cancellationToken, CancellationTokenSource cancellationTokenSource, TaskCompletionSource taskCompletionSource) {
        this.mode = 0;
        this.delegate = executor;
        this.token = cancellationToken;
        this.source = cancellationTokenSource;
        this.pending = taskCompletionSource;
    }

    public CancellableExecutor(WorkerExecutor workerExecutor) {
        this.mode = 1;
        this.delegate = new Object();
        this.token = new ArrayDeque<>();
        this.source = workerExecutor;
    }

    public void scheduleNext() {
        synchronized (this.delegate) {
            // Dispatch happens under the same lock as enqueueing. Polling an empty deque sets
            // pending to null, which marks the executor idle.
            Runnable next = (Runnable) ((ArrayDeque) this.token).poll();
            this.pending = next;
            if (next != null) {
                ((WorkerExecutor) this.source).execute(next);
            }
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(final Runnable command) {
        switch (this.mode) {
            case 0:
                {
                    Executor executor = (Executor) this.delegate;
                    try {
                        executor.execute(command);
                        return;
                    } catch (RuntimeException e) {
                        // The exception is rethrown after settling the task. A cancelled token
                        // cancels the internal source, which cancels the task; otherwise the task
                        // fails with the exception.
                        if (((CancellationToken) this.token).isCancellationRequested()) {
                            ((CancellationTokenSource) this.source).cancel();
                        } else {
                            ((TaskCompletionSource) this.pending).setException(e);
                        }
                        throw e;
                    }
                }
            default:
                synchronized (this.delegate) {
                    ((ArrayDeque) this.token).add(new com.applovin.mediation.adapters.a_2(this, 2, command));
                    // Dispatch starts only when idle. On an empty executor the first command
                    // dispatches at once, and a second waits in the deque until scheduleNext runs
                    // again.
                    if (this.pending == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }
}
