/*
 * Holds a Flutter channel result and answers it from an App Check token task.
 */
package app.platform;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin;

/**
 * App Check トークン取得タスクの結果を Flutter の MethodChannel Result へ返すリスナークラス
 */
public final class AppCheckTokenListener implements OnFailureListener, OnCompleteListener {
    public final MethodChannel.Result result;

    public AppCheckTokenListener(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public void onComplete(Task task) {
        // Passes the stored result and the completed task unchanged to
        // FlutterFirebaseCrashlyticsPlugin.h.
        FlutterFirebaseCrashlyticsPlugin.h(result, task);
    }

    @Override
    public void onFailure(Exception error) {
        // The exception's details are not forwarded, so Flutter sees only the fixed
        // APP_CHECK_SDK_ERROR code and message.
        result.error("APP_CHECK_SDK_ERROR", "App Check token acquisition failed", null);
    }
}
