/*
 * Shows a home tutorial screen with a close image and a tutorial button. onCreate inflates the
 * layout, confirms that three child views exist, and stores two of them in the generic
 * AppIntroductionBinding. It then gives each of those two a HomeTutorialClickListener that differs
 * only by its integer code: 0 for the close image and 1 for the button. onResume reports a fixed
 * screen label to AnalyticsHandler.
 */
package xyz.zalvetro.facescore.activity;

import app.platform.AnalyticsHandler;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

import layouts.AppIntroductionBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.EdgeToEdge;

import app.facescore.listeners.HomeTutorialClickListener;
import app.facescore.listeners.MultiCallbackHandler;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewCompat;


public final class HomeTutorialActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    public AppIntroductionBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(2131558435, null, false);
        // This uses the same lookup chain as HelpActivity. missingId is advanced before each
        // lookup, so the exception names the first absent view.
        int missingId = 2131361995;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, 2131361995);
        if (closeButton != null) {
            missingId = 2131362007;
            MaterialButton tutorialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362007);
            if (tutorialButton != null) {
                missingId = 2131362367;
                // The LinearLayout is checked only for presence; it is not passed to the binding.
                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362367) != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    // primaryView becomes the close image and secondaryView the tutorial button,
                    // so the casts below depend on this argument order. The value 26 is passed to
                    // the binding unchanged.
                    this.binding = new AppIntroductionBinding(root, closeButton, tutorialButton, 26);
                    setContentView(root);
                    AppIntroductionBinding introductionBinding = this.binding;
                    if (introductionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MultiCallbackHandler insetsListener = new MultiCallbackHandler(0);
                    ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) introductionBinding.root, insetsListener);
                    // The method only exists from API 29, hence the version check. Passing false
                    // turns off the system's enforced contrast behind the navigation bar.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        getWindow().setNavigationBarContrastEnforced(false);
                    }
                    AppIntroductionBinding closeBinding = this.binding;
                    if (closeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Code 0 goes to the close image, reached by casting primaryView back to
                    // ImageView.
                    HomeTutorialClickListener closeListener = new HomeTutorialClickListener(this, 0);
                    ((ImageView) closeBinding.primaryView).setOnClickListener(closeListener);
                    AppIntroductionBinding buttonBinding = this.binding;
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Code 1 goes to the tutorial button, reached by casting secondaryView back to
                    // MaterialButton.
                    HomeTutorialClickListener homeListener = new HomeTutorialClickListener(this, 1);
                    ((MaterialButton) buttonBinding.secondaryView).setOnClickListener(homeListener);
                    return;
                }
            }
        }
        // This is reached only when a lookup above returned null. It names the missing view by its
        // resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Reported on every resume with a fixed label and the class name.
        super.onResume();
        AnalyticsHandler.trackScreen("\u30db\u30fc\u30e0\u30c1\u30e5\u30fc\u30c8\u30ea\u30a2\u30eb\u30c0\u30a4\u30a2\u30ed\u30b0",
                "HomeTutorialActivity");
    }
}
