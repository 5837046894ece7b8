// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (Firebase components).
package components;

import inject.ProviderHandler;
import inject.ValueProvider;

public class DeferredProvider {
    public static final ValueProvider EMPTY_PROVIDER = null;
    public ProviderHandler handler;
    public ValueProvider delegate;
}
