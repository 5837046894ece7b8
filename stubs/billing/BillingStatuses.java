// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Play Billing).
package billing;

public final class BillingStatuses {
    public static final BillingStatus serviceTimeout = new BillingStatus();
}
