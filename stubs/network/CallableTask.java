// Plain declaration for Firebase App Check's token-exchange callable (library internal) used only by
// an unconstructed kind (12) of app.dispatch.CallbackDispatcher.
package network;

import java.util.concurrent.Callable;

public class CallableTask implements Callable<Object> {
    public CallableTask(RequestRunner runner, int kind, RequestSpec spec) {
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException();
    }
}
