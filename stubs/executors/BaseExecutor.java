// Plain declaration for ML Kit's base executor class that its thread pool (mlkit.runtime.SerialThreadPoolExecutor) extends.
package executors;

import java.util.concurrent.Executor;

public abstract class BaseExecutor implements Executor {
}
