// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (datatransport).
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import metrics.DropReason;

public class EventStore {
    public Clock clock;
    public Config config;

    /**
     * Gives null in this stub, where datatransport's store opens and returns its SQLite database.
     */
    public SQLiteDatabase getDatabase() {
        return null;
    }

    public void recordDropped(int count, DropReason reason, String transportName) {
    }

    public Object inTransaction(Object function) {
        return null;
    }

    public static Object useCursor(Cursor cursor, Object function) {
        return null;
    }

    public static class Clock {
        public long getTime() {
            return 0;
        }
    }

    public static class Config {
        public long cleanUpAgeMs;
    }
}
