// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Play Billing).
package billing;

public class ProductQuery {
    public String productId;
    public String productType;
}
