package mlkit.runtime;

import java.util.concurrent.Executor;

/**
 * Commands run one at a time, in post order, on a single shared thread.
 */
public enum MainThreadExecutor implements Executor {
  INSTANCE;

  // Posts to the shared "MLHandler" background thread.
  @java.lang.Override
  public final void execute(java.lang.Runnable command) {
    BackgroundHandler.getInstance().handler.post(command);
  }
}
