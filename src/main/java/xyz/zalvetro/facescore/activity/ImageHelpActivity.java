/*
 * Shows the image help layout edge to edge. Window insets go to a shared insets handler on the
 * root view, and the close button goes to a shared click listener that receives this activity.
 * finish() is overridden so that every call to it ends with a fade.
 */
package xyz.zalvetro.facescore.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import app.facescore.listeners.MultiCallbackHandler;
import app.facescore.listeners.MultiClickListener;

import xyz.zalvetro.facescore.databinding.ActivityImageHelpBinding;

/**
 * Help page about the photo used for the personal-colour result. It opens with a fade and closes
 * with one through its close button.
 */
public final class ImageHelpActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityImageHelpBinding binding;

    @Override
    public final void finish() {
        super.finish();
        // overridePendingTransition only takes effect when it is called right after finish(), so
        // this line must stay after super.finish().
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityImageHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new MultiCallbackHandler(1));
        // setNavigationBarContrastEnforced exists only from API 29 (Q), hence the guard. Passing
        // false stops the system drawing a contrast scrim behind the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarContrastEnforced(false);
        }
        binding.closeButton.setOnClickListener(new MultiClickListener(this, 2));
    }
}
