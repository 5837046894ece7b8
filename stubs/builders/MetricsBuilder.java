// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (datatransport).
package builders;

import java.util.List;

public class MetricsBuilder {
    public Object timeWindow;
    public List<Object> sourceEntries;
    public Object storageMetrics;
    public String namespace;
}
