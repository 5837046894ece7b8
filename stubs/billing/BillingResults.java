// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Play Billing).
package billing;

public final class BillingResults {
    public static final BillingResult disconnected = of(-1, "");
    public static final BillingResult notSupported = of(-2, "");
    public static final BillingResult serviceError = of(-1, "");
    public static final BillingResult nullResponse = of(6, "");

    public static BillingResult of(int code, String message) {
        return new BillingResult(code, message);
    }
}
