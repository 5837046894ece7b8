/*
 * Stores the six views exactly as they are passed, root included. It neither looks anything up nor
 * checks for null, so any null argument stays a null field.
 */
package xyz.zalvetro.facescore.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import xyz.zalvetro.facescore.view.PushButton;

/** View binding of the help page layout (2131558434), built by HelpActivity from the views it finds. */
public final class ActivityHelpBinding {
    public final ConstraintLayout root;
    public final PushButton backButton;
    public final ImageView image;
    public final TextView noteText;
    public final TextView descriptionText;
    public final TextView titleText;

    /**
     * The order is backButton, image, noteText, descriptionText, titleText. Swapping two of the
     * three TextViews still compiles but binds the wrong views.
     */
    public ActivityHelpBinding(ConstraintLayout root, PushButton backButton, ImageView image, TextView noteText, TextView descriptionText, TextView titleText) {
        this.root = root;
        this.backButton = backButton;
        this.image = image;
        this.noteText = noteText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
