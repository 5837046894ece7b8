/*
 * Completion listener shared by two asynchronous tasks on the top Flutter activity, with the kind
 * chosen at construction picking the behavior. Kind 0 handles a remote config fetch: only on
 * success does it push the beta_user flag and the user_group number to AnalyticsHandler. Any other
 * kind marks the app as reviewed in the data preferences without looking at whether the task
 * succeeded.
 */
package app.flutter;

import app.platform.AnalyticsHandler;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import xyz.zalvetro.facescore.activity.flutter.FlutterTopActivity;

public final class TaskCompleteHandler implements OnCompleteListener {
    /**
     * Selects the branch in onComplete: 0 means remote config values, any other number means the
     * reviewed flag.
     */
    public final int kind;
    public final FlutterTopActivity activity;

    public TaskCompleteHandler(FlutterTopActivity flutterTopActivity, int kind) {
        this.kind = kind;
        this.activity = flutterTopActivity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // The activity serves as the Context for the preferences lookup in the second branch.
        Context context = this.activity;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    AnalyticsHandler.setBetaUser(FirebaseRemoteConfig.getInstance().getBoolean("beta_user"));
                    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                    Long value = remoteConfig.getLong("user_group");
                    long longValue;
                    // getLong gives the active value, else the default, else 0.
                    if (value != null) {
                        longValue = value;
                    } else {
                        Long defaultValue = FirebaseRemoteConfig.DEFAULT_VALUE_FOR_LONG;
                        longValue = defaultValue != null ? defaultValue.longValue() : 0L;
                    }
                    // The long is narrowed to int, so a group number beyond the int range wraps;
                    // for example 4294967297 becomes 1.
                    AnalyticsHandler.setUserGroup((int) longValue);
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "context");
                SharedPreferences sharedPreferences = context.getSharedPreferences("data", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // commit writes the preference synchronously, and its boolean result is not used.
                sharedPreferences.edit().putBoolean("PREF_REVIEWED", true).commit();
                break;
            }
        }
    }
}
