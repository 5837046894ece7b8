/*
 * Posts a per-instance runnable, built around this object, after a delay on one main-looper
 * handler shared by all instances. schedule cancels any pending post first, so through schedule
 * each instance has at most one post waiting. scheduledAt holds the wall-clock time of the last
 * schedule call, or zero after cancel.
 */
package app.measurement;

import android.os.Handler;

import common.Checks;
import handlers.LooperHandler;
import runnables.MultiRunnable;

public abstract class DelayedHandler {

    public static volatile LooperHandler handler;

    public final ServiceContext host;

    public final MultiRunnable runnable;

    public volatile long scheduledAt;

    public DelayedHandler(ServiceContext host) {
        Checks.notNull(host);
        this.host = host;
        this.runnable = new MultiRunnable(this, false, host, 7);
    }

    public abstract void perform();

    public final void cancel() {
        this.scheduledAt = 0L;
        getHandler().removeCallbacks(this.runnable);
    }

    public final void schedule(long delayMillis) {
        cancel();
        // A negative delay leaves the task cancelled and posts nothing; zero posts with no delay.
        if (delayMillis >= 0) {
            this.host.getClock().getClass();
            this.scheduledAt = System.currentTimeMillis();
            // postDelayed returns false when the looper is exiting; scheduledAt stays set in that
            // case.
            if (getHandler().postDelayed(this.runnable, delayMillis)) {
                return;
            }
            this.host.getLogger().error.logWithValue(Long.valueOf(delayMillis), "Failed to schedule delayed post. time");
        }
    }

    /** Lazily creates the shared main-looper handler. */
    public final Handler getHandler() {
        LooperHandler looperHandler;
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedHandler.class) {
            // The volatile field plus this recheck under the class lock mean the handler is built
            // once even when threads race.
            if (handler == null) {
                handler = new LooperHandler(this.host.getContext().getMainLooper(), 5);
            }
            looperHandler = handler;
        }
        return looperHandler;
    }
}
