/*
 * Shows the update notes layout edge to edge. Window insets go to the shared insets handler on the
 * root, and the close button goes to the shared click listener, which receives this activity.
 */
package xyz.zalvetro.facescore.activity.mydata;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import app.facescore.listeners.MultiCallbackHandler;
import app.facescore.listeners.MultiClickListener;

import xyz.zalvetro.facescore.databinding.ActivityUpdateInfoBinding;

/** Tells the user what changed in this version; the close button ends it. */
public final class UpdateInfoActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityUpdateInfoBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityUpdateInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new MultiCallbackHandler(14));
        // The guard is needed because setNavigationBarContrastEnforced exists only from API 29.
        // False keeps the system from adding a scrim behind the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarContrastEnforced(false);
        }
        binding.closeButton.setOnClickListener(new MultiClickListener(this, 5));
    }
}
