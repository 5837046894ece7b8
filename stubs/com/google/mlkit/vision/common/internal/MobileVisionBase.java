// Stands in for ML Kit's com.google.mlkit.vision.common.internal.MobileVisionBase: the base of the
// vision detectors. It pins its detection task while open, runs detections on its executor through
// the task and unpins the task when closed. The app's face glue reads its four parts directly.
package com.google.mlkit.vision.common.internal;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.mlkit.common.sdkinternal.ModelResource;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class MobileVisionBase implements Closeable {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final ModelResource taskRunner;
    public final Executor executor;
    public final CancellationTokenSource cancellationSource = new CancellationTokenSource();

    public MobileVisionBase(ModelResource task, Executor executor) {
        this.taskRunner = task;
        this.executor = executor;
        task.pin();
    }

    @Override
    public synchronized void close() {
        if (closed.getAndSet(true)) {
            return;
        }
        cancellationSource.cancel();
        taskRunner.unpin(executor);
    }
}
