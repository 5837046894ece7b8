package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import xyz.zalvetro.facescore.view.PushButton;

/** View binding of the help page layout (2131558434), built by HelpActivity from the views it finds. */
public final class ResultBinding {
    public final View root;
    public final View backButton;
    public final View image;
    public final View noteText;
    public final View descriptionText;
    public final View titleText;

    public ResultBinding(ConstraintLayout root, PushButton backButton, ImageView image, TextView noteText, TextView descriptionText, TextView titleText) {
        this.root = root;
        this.backButton = backButton;
        this.image = image;
        this.noteText = noteText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
