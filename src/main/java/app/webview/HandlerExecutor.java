/*
 * Executor that hands each task to a Handler, and kind decides what happens when a post fails.
 * Kind 1 rejects a null task and throws when post returns false. Every other kind ignores the
 * result of post, so a task that is refused is dropped without notice.
 */
package app.webview;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Executor that posts tasks to a {@link Handler}.
 */
public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Handler handler;

    public HandlerExecutor(Handler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    /** Executor that runs on the main thread. */
    public HandlerExecutor() {
        // Kind 2 takes the default branch, so it gets the lenient behaviour bound to the main
        // looper.
        this.kind = 2;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable command) {
        switch (kind) {
            case 0:
                this.handler.post(command);
                return;
            case 1:
                // Throws NullPointerException for a null task before anything is posted.
                Objects.requireNonNull(command);
                // Handler.post returns false when its looper is exiting, and that refusal becomes
                // a RejectedExecutionException as the Executor contract allows.
                if (!this.handler.post(command)) {
                    throw new RejectedExecutionException(this.handler + " is shutting down");
                }
                return;
            default:
                this.handler.post(command);
        }
    }
}
