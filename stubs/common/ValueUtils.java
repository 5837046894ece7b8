// Plain declaration for a Google Mobile Ads internal used only by ads.util.AdUtils (the ads logging helper).
package common;

import java.util.Objects;

public final class ValueUtils {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
