// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Google Play services).
package gmsclient;

import gmsinternal.AccountAccessor;
import java.util.Set;

public class ApiClient {
    public void getRemoteService(AccountAccessor accessor, Set scopes) {
    }

    public boolean requiresSignIn() {
        return false;
    }

    public Set getScopes() {
        return null;
    }

    public void disconnect(String reason) {
    }
}
