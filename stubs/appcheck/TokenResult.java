// Plain declaration for a library internal used only by an unconstructed kind of app.facescore.listeners.MultiCallbackHandler (Firebase App Check).
package appcheck;

public class TokenResult {
    public static TokenResult fromToken(TokenData token) {
        return new TokenResult();
    }
}
