// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Mobile Ads).
package adsconfig;

import java.util.HashMap;
import java.util.Map;

public final class AdsSettings {
    public static final AdsSettings instance = new AdsSettings();
    public final Map<Object, Object> flags = new HashMap<>();
}
