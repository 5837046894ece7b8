// Stands in for ML Kit's com.google.mlkit.common.sdkinternal.ModelResource: a resource (a model or
// a native detector) that is loaded before the first call that needs it, pinned by its users and
// released when the last one unpins it.
package com.google.mlkit.common.sdkinternal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModelResource {
    private final AtomicInteger pinCount = new AtomicInteger(0);
    private final AtomicBoolean loaded = new AtomicBoolean(false);

    public abstract void load() throws MlKitException;

    public abstract void release();

    public void pin() {
        pinCount.incrementAndGet();
    }

    public void unpin(Executor executor) {
        if (pinCount.get() <= 0) {
            throw new IllegalStateException("Unpinning a resource that is not pinned");
        }
        executor.execute(() -> {
            if (pinCount.decrementAndGet() == 0) {
                synchronized (this) {
                    release();
                    loaded.set(false);
                }
            }
        });
    }

    public <T> Task<T> callAfterLoad(Executor executor, Callable<T> callable, CancellationToken cancellationToken) {
        if (pinCount.get() <= 0) {
            throw new IllegalStateException("The resource must be pinned before it is called");
        }
        if (cancellationToken.isCancellationRequested()) {
            return Tasks.forCanceled();
        }
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            if (cancellationToken.isCancellationRequested()) {
                source.trySetException(new MlKitException("Operation was cancelled", 1));
                return;
            }
            try {
                synchronized (this) {
                    if (!loaded.get()) {
                        load();
                        loaded.set(true);
                    }
                }
                source.trySetResult(callable.call());
            } catch (Exception e) {
                source.trySetException(e instanceof MlKitException ? e : new MlKitException("Internal error has occurred when executing ML Kit tasks", MlKitException.INTERNAL));
            }
        });
        return source.getTask();
    }
}
