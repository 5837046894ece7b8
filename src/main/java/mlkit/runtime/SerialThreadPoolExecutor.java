package mlkit.runtime;

import executors.BaseExecutor;

import threads.QueueThreadLocal;

import java.util.Deque;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialThreadPoolExecutor extends BaseExecutor {

    public static final QueueThreadLocal serialQueue = new QueueThreadLocal(4);
    /**
     * Weak keys let finished threads be collected without explicit removal; the values are unused.
     * Always accessed under the map's lock.
     */
    public final WeakHashMap activeThreads = new WeakHashMap<>();
    public final ThreadFactory threadFactory = Executors.defaultThreadFactory();
    /**
     * Core size 0 means idle threads exit after 60 seconds. Threads come from PoolThreadFactory,
     * so each is recorded in activeThreads.
     */
    public final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0, Runtime.getRuntime().availableProcessors(), 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new PoolThreadFactory(this));

    public static void drainTasks(Runnable firstTask) {
        // The deque belongs to the calling thread, so each thread keeps its own serial backlog.
        Deque<Runnable> pendingTasks = (Deque<Runnable>) serialQueue.get();
        pendingTasks.add(firstTask);
        // If there are existing tasks after the first addition, the queue is already being processed,
        // so we don't need to take action.
        if (pendingTasks.size() > 1) {
            return;
        }
        // Otherwise: For each task in the queue, run it, then remove it and get the next queued task.
        // When there are no tasks remaining, return.
        while (true) {
            // The task stays at the head while it runs, so a nested execute on this thread sees
            // size > 1 and only queues.
            pendingTasks.peekFirst().run();
            pendingTasks.removeFirst();
            Runnable next = pendingTasks.peekFirst();

            if (next == null) {
                return;
            }
        }
    }

    @Override
    public final void execute(Runnable task) {
        boolean isActive;
        synchronized (activeThreads) {
            // Checked under the map lock because the factory writes the map from other threads.
            isActive = activeThreads.containsKey(Thread.currentThread());
        }
        if (isActive) {
            // Already on a pool thread: run serially here instead of re-entering the pool.
            drainTasks(task);
        }
        else {
            // Mode 0 makes the pool thread drain through its own deque, so nested tasks queue
            // instead of re-entering the pool.
            this.threadPool.execute(new DispatchRunnable(task, 0));
        }
    }
}
