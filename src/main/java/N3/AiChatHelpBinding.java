package N3;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

/** View binding of the AI-chat help layout, built by AiChatHelpActivity from the views it finds; the root is not kept. */
public final class AiChatHelpBinding {
    public final ImageView image;
    public final MaterialButton button;

    public AiChatHelpBinding(ConstraintLayout root, ImageView image, MaterialButton button) {
        this.image = image;
        this.button = button;
    }
}
