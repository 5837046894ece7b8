// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Play Billing).
package billing;

import android.content.Context;

import results.QueryOutcome;

public class BillingConnection {
    public boolean productDetailsSupported;
    public final Object lock = new Object();
    public com.google.android.gms.internal.play_billing.c_2 service;
    public boolean listenerEnabled;
    public Object listener;
    public boolean useApi20;
    public Context context;
    public String sessionId;
    public String libraryVersion;
    public Object extraParams;

    public boolean isReady() {
        return false;
    }

    public void logResult(int reason, int operation, BillingResult result) {
    }

    public void prepare() {
    }

    public void logFailure(int reason, int operation, BillingStatus status) {
    }

    public QueryOutcome failure(BillingResult result, int reason, Exception e) {
        return new QueryOutcome(result.code, result.message, new java.util.ArrayList(), new java.util.ArrayList());
    }
}
