package xyz.zalvetro.facescore.databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;

/** View binding of activity_ai_chat_help, built by AiChatHelpActivity from the views it finds; the root is not kept. */
public final class ActivityAiChatHelpBinding {
    public final ImageView image;
    public final MaterialButton button;

    public ActivityAiChatHelpBinding(ConstraintLayout root, ImageView image, MaterialButton button) {
        this.image = image;
        this.button = button;
    }
}
