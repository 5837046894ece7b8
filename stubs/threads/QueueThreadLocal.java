// Stands in for ML Kit's per-thread task queue of its thread pool: each thread gets its own deque.
package threads;

import java.util.ArrayDeque;
import java.util.Deque;

public final class QueueThreadLocal extends ThreadLocal<Deque<Runnable>> {
    public QueueThreadLocal(int kind) {
    }

    @Override
    protected Deque<Runnable> initialValue() {
        return new ArrayDeque<>();
    }
}
