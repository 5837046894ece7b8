package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_ai_chat_help.xml, as the Android build generates it. */
public final class ActivityAiChatHelpBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Toolbar aiChatHelpToolbar;
    public final ImageView closeButton;
    public final LinearLayout buttonLayout;
    public final MaterialButton actionButton;

    public ActivityAiChatHelpBinding(ConstraintLayout rootView, Toolbar aiChatHelpToolbar, ImageView closeButton, LinearLayout buttonLayout, MaterialButton actionButton) {
        this.rootView = rootView;
        this.aiChatHelpToolbar = aiChatHelpToolbar;
        this.closeButton = closeButton;
        this.buttonLayout = buttonLayout;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityAiChatHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAiChatHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ai_chat_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAiChatHelpBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ai_chat_help_toolbar;
            Toolbar aiChatHelpToolbar = rootView.findViewById(id);
            if (aiChatHelpToolbar == null) {
                break missingId;
            }
            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.button_layout;
            LinearLayout buttonLayout = rootView.findViewById(id);
            if (buttonLayout == null) {
                break missingId;
            }
            id = R.id.action_button;
            MaterialButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            return new ActivityAiChatHelpBinding((ConstraintLayout) rootView, aiChatHelpToolbar, closeButton, buttonLayout, actionButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
