// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (Firebase components).
package components;

import java.util.Set;

public class ProviderSet {
    public Set<Object> values;
    public Set<Object> providers;
}
