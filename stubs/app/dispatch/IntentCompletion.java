// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.CallbackDispatcher (Firebase Messaging).
package app.dispatch;

import android.content.Intent;

public class IntentCompletion {
    public static void complete(Intent intent) {
    }
}
