package app.flutter;

import K5.c_2;
import K5.i_2;

import V5.a_2;

import app.platform.AnalyticsHandler;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import g7.h_2;

import xyz.zalvetro.facescore.activity.flutter.FlutterTopActivity;

/**
 * Kind 0 applies remote config values to analytics. Any other kind marks the app as reviewed.
 */
public final class TaskCompleteHandler implements OnCompleteListener {
    public final int kind;
    public final FlutterTopActivity activity;

    public TaskCompleteHandler(FlutterTopActivity flutterTopActivity, int kind) {
        this.kind = kind;
        this.activity = flutterTopActivity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        Context context = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultZero = FlutterTopActivity.DEFAULT_ZERO2;
                h_2.e(task, "task");
                // A failed task leaves the analytics properties as they were.
                if (task.isSuccessful()) {
                    h_2.e(context, "context");
                    AnalyticsHandler.setBetaUser(a_2.v().b("beta_user"));
                    i_2 handler = a_2.v().g;
                    c_2 cache = handler.c;
                    Long value = i_2.b(cache);
                    long longValue;
                    // A value in c is also reported under "user_group". Otherwise d is used, and 0
                    // if d is empty too.
                    if (value != null) {
                        handler.a("user_group", cache.c());
                        longValue = value;
                    } else {
                        Long defaultValue = i_2.b(handler.d);
                        longValue = defaultValue != null ? defaultValue.longValue() : 0L;
                    }
                    // The narrowing keeps only the low 32 bits of longValue.
                    AnalyticsHandler.setUserGroup((int) longValue);
                }
                break;
            }
            default: {
                int defaultZero = FlutterTopActivity.DEFAULT_ZERO2;
                h_2.e(context, "context");
                SharedPreferences sharedPreferences = context.getSharedPreferences("data", 0);
                h_2.d(sharedPreferences, "getSharedPreferences(...)");
                // commit() writes to disk synchronously on the calling thread.
                sharedPreferences.edit().putBoolean("PREF_REVIEWED", true).commit();
                break;
            }
        }
    }
}
