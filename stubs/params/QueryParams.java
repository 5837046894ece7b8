// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Play Billing).
package params;

public class QueryParams {
    public Object products;
    public ProductDetailsSink listener;
}
