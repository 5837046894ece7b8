/*
 * Stores the root, two buttons and the list exactly as SettingActivity passes them. No lookups or
 * null checks happen here, and the final fields cannot be reassigned.
 */
package xyz.zalvetro.facescore.databinding;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import xyz.zalvetro.facescore.view.PushButton;

/** View binding of the settings layout (2131558447), built by SettingActivity from the views it finds. */
public final class ActivitySettingBinding {
    public final ConstraintLayout root;
    public final PushButton pushButton;
    public final Button actionButton;
    public final RecyclerView recyclerView;

    /**
     * pushButton and actionButton differ in declared type, so swapping those two arguments is
     * caught by the compiler.
     */
    public ActivitySettingBinding(ConstraintLayout root, PushButton pushButton, Button actionButton, RecyclerView recyclerView) {
        this.root = root;
        this.pushButton = pushButton;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }
}
