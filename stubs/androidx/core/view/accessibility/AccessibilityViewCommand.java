// Plain declaration for AndroidX's androidx.core.view.accessibility.AccessibilityViewCommand, used
// only by an unconstructed role (side-sheet command) of app.facescore.handlers.RewardCallback.
package androidx.core.view.accessibility;

import android.view.View;

public interface AccessibilityViewCommand {
    boolean perform(View view, CommandArguments arguments);

    abstract class CommandArguments {
    }
}
