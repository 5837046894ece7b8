/*
 * Inflates the AI chat help layout, checks that its image, button and linear-layout children
 * exist, and wires up the image and button. If any child is missing, creation stops with a
 * NullPointerException that names that view's resource. The binding is built in onCreate and holds
 * the root, image and button. The image and button each get an AiChatHelpClickListener for this
 * activity, told apart by the codes 0 and 1.
 */
package xyz.zalvetro.facescore.activity;

import dispatch.ListenerWithCode;

import xyz.zalvetro.facescore.databinding.ActivityAiChatHelpBinding;

import androidx.core.view.ViewCompat;

import app.facescore.listeners.AiChatHelpClickListener;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import xyz.zalvetro.facescore.R;

public final class AiChatHelpActivity extends AppCompatActivity {
    public ActivityAiChatHelpBinding binding;
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558428, null, false);
        // missingId always holds the ID about to be checked, so the exception below names the
        // first child that was not found rather than a later one.
        int missingId = 2131361995;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131361995);
        if (image != null) {
            missingId = 2131362026;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131362026);
            if (button != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                // The linear layout is only checked for presence; it is not passed to the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362367) != null) {
                    binding = new ActivityAiChatHelpBinding(root, image, button);
                    setContentView(root);

                    // The toolbar is found through the activity, which works only after
                    // setContentView has attached the root.
                    View container = findViewById(R.id.ai_chat_help_toolbar);
                    ListenerWithCode insetsListener = new ListenerWithCode(22);
                    ViewCompat.setOnApplyWindowInsetsListener(container, insetsListener);

                    binding.image.setOnClickListener(new AiChatHelpClickListener(this, 0));
                    binding.button.setOnClickListener(new AiChatHelpClickListener(this, 1));
                    return;
                }
                missingId = 2131362367;
            }
        }
        // Reached only when a lookup returned null; for example, a missing button leaves missingId
        // at the button's ID, and its resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
