// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Play Billing).
package billing;

import org.json.JSONException;
import org.json.JSONObject;

public class UnfetchedProduct {
    public final JSONObject json;

    public UnfetchedProduct(String json) throws JSONException {
        this.json = new JSONObject(json);
    }
}
