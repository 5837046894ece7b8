/*
 * SerialThreadPoolExecutor wraps tasks in type 0 before handing them to its pool, so each task
 * runs through that thread's serial queue. Any other type treats the delegate as DetectorOptions
 * and releases one reference to its detectors.
 */
package mlkit.runtime;

import app.face.DetectorOptions;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Either runs a task serially on the current pool thread, or drops one reference to a detector
 * resource and releases its detectors once no reference is left.
 */
public final class DispatchRunnable implements Runnable {
    public final int taskType;
    public final Object delegate;

    public DispatchRunnable(Object delegate, int taskType) {
        this.taskType = taskType;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            // Runs the task through the current thread's queue together with anything that nested
            // execute calls add while it runs.
            case 0 -> SerialThreadPoolExecutor.drainTasks((Runnable) this.delegate);
            default -> {
                DetectorOptions task = (DetectorOptions) this.delegate;
                int remaining = ((AtomicInteger) task.referenceCount).decrementAndGet();
                // Throws IllegalStateException if the count drops below zero, for example on a
                // release when the count is already 0.
                Preconditions.checkState(remaining >= 0);
                // Only the call that takes the count from 1 to 0 closes the detectors, under the
                // object's lock. Nulling the fields stops a detector from being closed twice.
                if (remaining == 0) {
                    synchronized (task) {
                        if (task.primaryDetector != null) {
                            task.primaryDetector.close();
                            task.primaryDetector = null;
                        }
                        if (task.secondaryDetector != null) {
                            task.secondaryDetector.close();
                            task.secondaryDetector = null;
                        }
                        // The static released flag is set inside the lock, and active is cleared
                        // after the lock is left.
                        DetectorOptions.released.set(true);
                    }
                    ((AtomicBoolean) task.active).set(false);
                }
            }
        }
    }
}
