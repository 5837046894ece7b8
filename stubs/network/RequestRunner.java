// Plain declaration for Firebase App Check's debug-token request runner (library internal) used only
// by an unconstructed kind (12) of app.dispatch.CallbackDispatcher.
package network;

import java.util.concurrent.Executor;

public class RequestRunner {
    public Executor executor;
}
