// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (Firebase App Check).
package appcheck;

public class AppCheckManager {
    public TokenStorage storage;
    public AppCheckToken cachedToken;
}
