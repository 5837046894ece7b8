// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Play Billing).
package results;

import java.util.List;

public class QueryOutcome {
    public final int code;
    public final Object message;
    public final Object details;
    public final Object unfetched;

    public QueryOutcome(int code, String message, List details, List unfetched) {
        this.code = code;
        this.message = message;
        this.details = details;
        this.unfetched = unfetched;
    }
}
