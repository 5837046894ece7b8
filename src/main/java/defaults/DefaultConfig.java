package defaults;

import java.util.Collections;
import java.util.Map;

/**
 * In-app Remote Config defaults of the top screen: until a fetched value is activated the subtitle
 * keeps the text its layout shows.
 */
public final class DefaultConfig {
    public static final Map<String, Object> DEFAULTS = Collections.singletonMap("top_text_message", (Object) "利用規約");

    private DefaultConfig() {
    }
}
