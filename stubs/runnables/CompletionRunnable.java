// Stands in for ML Kit's runnable that runs a callable and completes a task with its result (used by mlkit.runtime.BackgroundHandler.runOnBackground).
package runnables;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class CompletionRunnable implements Runnable {
    private final Callable callable;
    private final TaskCompletionSource source;

    public CompletionRunnable(Callable callable, int kind, TaskCompletionSource source) {
        this.callable = callable;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(callable.call());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
