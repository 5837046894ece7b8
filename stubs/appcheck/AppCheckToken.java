// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (Firebase App Check).
package appcheck;

public class AppCheckToken {
    public final String token;
    public final long expiresIn;
    public final long receivedAt;

    public AppCheckToken(String token, long expiresIn, long receivedAt) {
        this.token = token;
        this.expiresIn = expiresIn;
        this.receivedAt = receivedAt;
    }

    public static AppCheckToken fromRaw(String raw) {
        return null;
    }
}
