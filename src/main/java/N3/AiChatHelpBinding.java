package N3;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

/** View binding of the AI-chat help layout, built by AiChatHelpActivity from the views it finds. */
public final class AiChatHelpBinding {
    public final View root;
    public final View image;
    public final View button;

    public AiChatHelpBinding(ConstraintLayout root, ImageView image, MaterialButton button) {
        this.root = root;
        this.image = image;
        this.button = button;
    }
}
