/*
 * Builds component instances for a dependency lookup, choosing the recipe by the kind number fixed
 * at construction. Kinds 0 and 1 pass the stored key and the lookup to a registrar's static a();
 * any other kind assembles a BackgroundController from values fetched through the lookup.
 */
package app.dispatch;

import android.content.Context;

import background.BackgroundController;
import background.ControllerListener;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import components.DependencyLookup;
import components.InstanceFactory;
import components.QualifiedKey;
import core.AppInstance;
import platform.PlatformInfo;

import java.util.concurrent.Executor;

public final class ComponentFactory implements InstanceFactory {
    public final int kind;
    public final QualifiedKey component;
    public ComponentFactory(QualifiedKey component, int kind) {
        this.kind = kind;
        this.component = component;
    }
    @Override
    public final Object create(DependencyLookup lookup) {
        switch (kind) {
            case 0: return FirebaseMessagingRegistrar.a(component, lookup);
            case 1: return RemoteConfigRegistrar.a(component, lookup);
            // Every kind other than 0 or 1 lands here, and the stored key is used to fetch the
            // Executor, so it must name an Executor instance or the cast fails.
            default: {
                Context context = (android.content.Context) lookup.get(android.content.Context.class);
                return new BackgroundController(context, ((AppInstance) lookup.get(AppInstance.class)).getKey(), lookup.getSetProvider(QualifiedKey.of(ControllerListener.class)), lookup.getProvider(PlatformInfo.class), (Executor) lookup.getInstance(this.component));
            }
        }
    }
}
