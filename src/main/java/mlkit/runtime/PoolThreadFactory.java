/*
 * Thread factory for SerialThreadPoolExecutor's pool. It creates threads with the owner's default
 * factory and records each one in activeThreads, which execute checks to detect that it is already
 * running on a pool thread.
 */
package mlkit.runtime;

import java.util.concurrent.ThreadFactory;

public final class PoolThreadFactory implements ThreadFactory {
  public final SerialThreadPoolExecutor owner;

  public PoolThreadFactory(SerialThreadPoolExecutor owner) {
    this.owner = owner;
  }

  @java.lang.Override
  public final Thread newThread(java.lang.Runnable runnable) {
    // Wrap the actual thread, so we can track the thread.
    Thread thread = owner.threadFactory.newThread(runnable);
    // WeakHashMap is not synchronized, and execute reads it under the same lock. The weak keys let
    // finished threads drop out.
    synchronized (owner.activeThreads) {
      owner.activeThreads.put(thread, null);
    }
    return thread;
  }
}
