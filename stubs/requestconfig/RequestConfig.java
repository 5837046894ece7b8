// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Pangle).
package requestconfig;

import options.RequestOptions;
import retry.RetryConfig;

public class RequestConfig {
    public RequestConfig(long expiresAt, RetryConfig retry, RequestOptions options, double a, double b, int c) {
    }
}
