/*
 * Runs work on one shared background thread named "MLHandler". getInstance creates the
 * HandlerThread and its LooperHandler on first use. runOnBackground wraps the callable in a
 * CompletionRunnable tied to a TaskCompletionSource and posts it through MainThreadExecutor, which
 * posts to that handler.
 */
package mlkit.runtime;

import android.os.HandlerThread;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import handlers.LooperHandler;

import runnables.CompletionRunnable;

import java.util.concurrent.Callable;

/** Executes a {@link Callable} in the background thread. */
public final class BackgroundHandler {
  public static final Object lock = new Object();
  public static BackgroundHandler instance;

  public LooperHandler handler;

  /** Gets the singleton instance of this class. */
  public static BackgroundHandler getInstance() {
    // Holding the lock means concurrent first callers create only one thread.
    synchronized (lock) {
      if (instance == null) {
        HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
        // The thread is started before getLooper so that its looper exists.
        handlerThread.start();

        BackgroundHandler backgroundHandler = new BackgroundHandler();
        backgroundHandler.handler = new LooperHandler(handlerThread.getLooper(), 3, false);

        instance = backgroundHandler;
      }

      return instance;
    }
  }

  /** Executes an operation on the background thread. */
  public static Task runOnBackground(Callable callable) {
    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
    CompletionRunnable runnable = new CompletionRunnable(callable, 27, taskCompletionSource);
    MainThreadExecutor.INSTANCE.execute(runnable);
    // The task is completed by the CompletionRunnable when it runs on the background thread.
    return taskCompletionSource.getTask();
  }
}
