/*
 * Gives the app a persistent random identifier. The UUID is stored in shared preferences
 * "com.google.mlkit.internal" under "ml_sdk_instance_id" and is reused until that file is cleared.
 * COMPONENT lists ComponentRegistry and Context as dependencies and builds instances with
 * ContextComponentFactory.
 */
package mlkit.runtime;

import app.webview.ComponentBuilder;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.UUID;

/**
 * Manages ML Kit instance ID.
 */
public final class MlKitInstanceId {
    public static final Component COMPONENT;
    public final Context context;

    public MlKitInstanceId(Context context) {
        this.context = context;
    }

    /**
     * Gets the current ML instance ID, creating and storing a new one if none is saved yet.
     */
    public final synchronized String getInstanceId() {
        String instanceId = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        if (instanceId != null) {
            return instanceId;
        }
        String instanceId2 = UUID.randomUUID().toString();
        // apply writes to disk asynchronously, but it updates the in-memory preferences at once,
        // so the next read returns this ID.
        this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", instanceId2).apply();
        return instanceId2;
    }

    static {
        ComponentBuilder builder = Component.b(MlKitInstanceId.class);

        builder.add(Dependency.c(ComponentRegistry.class));
        builder.add(Dependency.c(Context.class));

        builder.factory = ContextComponentFactory.INSTANCE;
        COMPONENT = builder.build();
    }
}
