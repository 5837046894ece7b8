package xyz.zalvetro.facescore.activity;

import A5.ListenerWithCode;

import N3.AiChatHelpBinding;

import T.ViewCompatRegistry;
import T.ViewInsetsHelper;

import W7.AiChatHelpClickListener;

import a.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import i.BaseActivity;

import java.util.WeakHashMap;

import xyz.zalvetro.facescore.R;

public final class AiChatHelpActivity extends BaseActivity {
    public AiChatHelpBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated unattached; the root is attached by setContentView only after every required
        // child has been found.
        View view = getLayoutInflater().inflate(2131558428, null, false);
        // missingId always holds the id being checked, so the exception below names the first
        // required view that is absent.
        int missingId = 2131361995;
        ImageView image = (ImageView) ViewFinder.findChildViewById(2131361995, view);
        if (image != null) {
            missingId = 2131362026;
            MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(2131362026, view);
            if (button != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                // This LinearLayout must exist, but it is only checked and is not kept in the
                // binding.
                if ((LinearLayout) ViewFinder.findChildViewById(2131362367, view) != null) {
                    binding = new AiChatHelpBinding(root, image, button);
                    setContentView(root);

                    // Looked up after setContentView, so the toolbar is found in the attached
                    // hierarchy.
                    View container = findViewById(R.id.ai_chat_help_toolbar);
                    ListenerWithCode insetsListener = new ListenerWithCode(22);
                    WeakHashMap viewMap = ViewCompatRegistry.viewMap;
                    ViewInsetsHelper.setInsetsListener(container, insetsListener);

                    ((ImageView) binding.image).setOnClickListener(new AiChatHelpClickListener(this, 0));
                    ((MaterialButton) binding.button).setOnClickListener(new AiChatHelpClickListener(this, 1));
                    return;
                }
                missingId = 2131362367;
            }
        }
        // Reached only when a required child is missing; getResourceName turns the numeric id into
        // a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
