// Plain declaration for a library internal used only by an unconstructed kind of app.util.AppHelper (Pangle).
package requestconfig;

import org.json.JSONObject;
import prefs.GenderPreferences;

public interface RequestConfigFactory {
    RequestConfig createConfig(GenderPreferences preferences, JSONObject json);
}
