/*
 * Holds a fixed default ContextRecord, built from three nulls at class load, beside a settable
 * current one.
 */
package app.coroutines;

import state.ContextRecord;

public abstract class ContextHolder {
    public static final ContextRecord defaultInstance;
    public static ContextRecord currentInstance;

    static {
        ContextRecord record = new ContextRecord(null, null, null);
        defaultInstance = record;
    }
}
