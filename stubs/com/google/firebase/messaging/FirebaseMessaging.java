// Stand-in for com.google.firebase.messaging.FirebaseMessaging: getToken completes with a random token made once for this install and kept in preferences.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final FirebaseApp app;
    // Library internals read only by an unconstructed kind of app.dispatch.DispatchTask.
    public static Object k;

    public String a() {
        return getToken().getResult();
    }

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging(FirebaseApp.getInstance());
        return instance;
    }

    public Task<String> getToken() {
        SharedPreferences prefs = app.getApplicationContext()
                .getSharedPreferences("com.google.android.gms.appid", 0);
        synchronized (this) {
            String token = prefs.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("token", token).commit();
            }
            return Tasks.forResult(token);
        }
    }
}
