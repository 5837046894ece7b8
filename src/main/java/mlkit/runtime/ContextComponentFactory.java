/*
 * Stateless factory that the component runtime calls to build an MlKitInstanceId from the Context
 * registered in the container.
 */
package mlkit.runtime;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Component factory for {@link MlKitInstanceId}.
 */
public final class ContextComponentFactory implements ComponentFactory {
    public static final ContextComponentFactory INSTANCE = new ContextComponentFactory();

    public ContextComponentFactory() {
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Lookup succeeds because ComponentRegistry registers the Context as a component.
        return new MlKitInstanceId((Context) container.get(Context.class));
    }
}
