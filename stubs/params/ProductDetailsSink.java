// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Play Billing: the listener a product-details query reports to).
package params;

import billing.BillingResult;
import pairs.ResultPair;

public interface ProductDetailsSink {
    void onProductDetailsResponse(BillingResult result, ResultPair details);
}
