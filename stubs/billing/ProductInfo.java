// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Play Billing).
package billing;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductInfo {
    public final String productId;
    public final String productType;

    public ProductInfo(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        productId = object.optString("productId");
        productType = object.optString("type");
    }
}
