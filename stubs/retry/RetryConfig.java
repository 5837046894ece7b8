// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Pangle).
package retry;

public class RetryConfig {
    public RetryConfig(int a, int b) {
    }
}
