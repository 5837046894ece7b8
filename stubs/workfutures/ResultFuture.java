// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (WorkManager).
package workfutures;

import java.util.concurrent.ExecutionException;

public class ResultFuture {
    public Object get() throws InterruptedException, ExecutionException {
        return null;
    }

    public void k(Object value) {
    }

    public void m(Object future) {
    }
}
