// Plain declaration for the Flutter Crashlytics plugin's task-to-result helper used only by an unconstructed kind of AppCheckTokenListener (its OnCompleteListener role is never registered).
package io.flutter.plugins.firebase.crashlytics;

import com.google.android.gms.tasks.Task;

import io.flutter.plugin.common.MethodChannel;

public final class FlutterFirebaseCrashlyticsPlugin {
    private FlutterFirebaseCrashlyticsPlugin() {
    }

    public static void h(MethodChannel.Result result, Task task) {
        if (task.isSuccessful()) {
            result.success(task.getResult());
        } else {
            Exception e = task.getException();
            result.error("firebase_crashlytics", e != null ? e.getMessage() : null, null);
        }
    }
}
