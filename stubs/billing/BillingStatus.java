// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch2.TaskRunnable (Play Billing).
package billing;

public class BillingStatus {
}
