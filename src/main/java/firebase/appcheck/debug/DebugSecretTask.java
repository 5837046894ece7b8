/*
 * Runnable that completes a TaskCompletionSource, with the work chosen by mode. In mode 0 it
 * produces the app's debug secret: it reads it from SharedPreferences scoped by the app's
 * persistence key, and on first use generates a random UUID, stores it and returns that, so later
 * runs get the same value.
 */
package firebase.appcheck.debug;

import android.content.Context;
import android.content.SharedPreferences;

import checks.Checks;

import com.google.android.gms.tasks.TaskCompletionSource;

import firebaseapp.AppInstance;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.UUID;

public final class DebugSecretTask implements Runnable {
    public final int mode;
    public final AppInstance firebaseApp;
    public final TaskCompletionSource resultSource;

    public DebugSecretTask(AppInstance firebaseApp, TaskCompletionSource source, int mode) {
        this.mode = mode;
        this.firebaseApp = firebaseApp;
        this.resultSource = source;
    }

    @Override
    public final void run() {
        // Mode 0 loads or creates the stored debug secret; other modes hand off to the plugin registry.
        switch (this.mode) {
            case 0:
                AppInstance app = this.firebaseApp;
                app.assertUsable();
                String namespace = app.getPersistenceKey();
                Context context = app.applicationContext;
                Checks.notNull(context);
                Checks.notEmpty(namespace);
                // The preferences name ends with the persistence key, so each app instance keeps
                // its own secret; mode 0 is private mode.
                SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.appcheck.debug.store." + namespace, 0);
                String secret = prefs.getString("com.google.firebase.appcheck.debug.DEBUG_SECRET", null);
                if (secret == null) {
                    secret = UUID.randomUUID().toString();
                    // apply writes asynchronously; the secret is handed on below without waiting
                    // for the write to finish.
                    prefs.edit().putString("com.google.firebase.appcheck.debug.DEBUG_SECRET", secret).apply();
                }
                // setResult throws if this source was already completed.
                this.resultSource.setResult(secret);
                break;
            default:
                FlutterFirebasePluginRegistry.b(this.firebaseApp, this.resultSource);
                break;
        }
    }
}
