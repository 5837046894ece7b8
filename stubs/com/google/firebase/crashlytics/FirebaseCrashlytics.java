// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics: does nothing; no reports are kept or sent.
package com.google.firebase.crashlytics;

/**
 * Each method but getInstance does nothing, unlike Crashlytics, which reports.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
    }

    public void log(String message) {
    }

    public void setUserId(String identifier) {
    }

    public void setCustomKey(String key, String value) {
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
