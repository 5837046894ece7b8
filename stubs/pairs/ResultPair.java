// Plain declaration for a library internal used only by an unconstructed kind of app.measurement.MultiTask (Play Billing).
package pairs;

import java.util.List;

public class ResultPair {
    public final List first;
    public final List second;

    public ResultPair(List first, List second) {
        this.first = first;
        this.second = second;
    }
}
