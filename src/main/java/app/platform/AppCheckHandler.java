/*
 * Answers a Flutter request for a Firebase App Check token, replying from the token task's
 * listeners, or right away for another method or when the SDK throws.
 */
package app.platform;

import androidx.annotation.NonNull;

import facescore.callbacks.ActionCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.FirebaseAppCheck;

import app.dispatch.CallbackDispatcher;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * App Checkトークンの取得（失敗時の分岐含む）を行うユーティリティクラス
 */
public abstract class AppCheckHandler {

    /**
     * App Checkトークン取得要求を処理
     * @param call Flutterから渡された MethodCall
     * @param result Flutterへ結果を返す MethodChannel.Result
     */
    public static void handleGetAppCheckToken(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Any other method name gets notImplemented and starts no token request.
        if (!"getAppCheckToken".equals(call.method)) {
            result.notImplemented();
            return;
        }
        try {
            // The false passed below lets Firebase return a cached token that is still valid
            // instead of forcing a refresh.
            final FirebaseAppCheck firebaseAppCheck = FirebaseAppCheck.getInstance();
            // App Checkトークンの取得を実行
            Task task = firebaseAppCheck.getAppCheckToken(false);
            // Success goes through ActionCallback and CallbackDispatcher around the same result.
            // Failure goes to AppCheckTokenListener, which replies APP_CHECK_SDK_ERROR.
            ActionCallback onToken = new ActionCallback(result, 3);
            AppCheckTokenListener listener = new AppCheckTokenListener(result);
            task.addOnSuccessListener(new CallbackDispatcher(onToken, 26))
                    .addOnFailureListener(listener);
        } catch (Exception e) {
            result.error("APP_CHECK_SDK_ERROR", "App Check token acquisition failed", null);
        }
    }
}
