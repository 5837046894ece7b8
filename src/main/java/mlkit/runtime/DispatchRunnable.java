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
            // Mode 0 drains on the current thread's deque; any other mode releases detector
            // references.
            case 0 -> SerialThreadPoolExecutor.drainTasks((Runnable) this.delegate);
            default -> {
                DetectorOptions object = (DetectorOptions) this.delegate;
                // Each run drops one reference: 2 -> 1 keeps the detectors, 1 -> 0 releases them.
                int n = ((AtomicInteger) object.taskState).decrementAndGet();
                Preconditions.checkState(n >= 0);
                if (n == 0) {
                    // Fields are nulled after release, so each detector is released at most once
                    // even if this is reached again.
                    synchronized (object) {
                        if (object.primaryDetector != null) {
                            object.primaryDetector.close();
                            object.primaryDetector = null;
                        }
                        if (object.secondaryDetector != null) {
                            object.secondaryDetector.close();
                            object.secondaryDetector = null;
                        }
                        DetectorOptions.released.set(true);
                    }
                    ((AtomicBoolean) object.appContext).set(false);
                }
            }
        }
    }
}
