package mlkit.runtime;

import java.util.concurrent.ThreadFactory;

public final class PoolThreadFactory implements ThreadFactory {
  public final SerialThreadPoolExecutor owner;

  public PoolThreadFactory(SerialThreadPoolExecutor parent) {
    this.owner = parent;
  }

  @java.lang.Override
  public final Thread newThread(java.lang.Runnable r) {
    // Wrap the actual thread, so we can track the thread.
    SerialThreadPoolExecutor owner = this.owner;
    Thread newThread = owner.threadFactory.newThread(r);
    synchronized (owner.activeThreads) {
      // Recorded before the pool starts the thread, so its first task already sees it as a pool
      // thread.
      owner.activeThreads.put(newThread, null);
    }
    return newThread;
  }
}
