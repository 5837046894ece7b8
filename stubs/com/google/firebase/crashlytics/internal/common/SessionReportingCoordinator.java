// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Crashlytics).
package com.google.firebase.crashlytics.internal.common;

public class SessionReportingCoordinator {
    public static Object create(Object context, Object installIds, Object fileStore, Object appData, Object sessionLogs, Object userMetadata, Object trimmer, Object settings, Object reportSettings, Object sessionListener) {
        return null;
    }
}
