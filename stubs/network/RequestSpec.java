// Plain declaration for Firebase App Check's debug-token request (library internal) used only by an
// unconstructed kind (12) of app.dispatch.CallbackDispatcher.
package network;

public class RequestSpec {
    public final String value;
    public String url;

    public RequestSpec() {
        this.value = null;
    }

    public RequestSpec(String value) {
        this.value = value;
    }
}
