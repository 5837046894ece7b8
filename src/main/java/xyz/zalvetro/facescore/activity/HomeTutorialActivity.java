package xyz.zalvetro.facescore.activity;

import app.platform.AnalyticsHandler;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import appcompat.CompatActivity;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import layouts.AppIntroductionBinding;

import runtime.Kotlin;

import theme.ThemeInitializer;

import app.facescore.listeners.HomeTutorialClickListener;
import app.facescore.listeners.MultiCallbackHandler;

import viewbinding.ViewFinder;

import viewcompat.ViewCompatRegistry;
import viewcompat.ViewInsetsHelper;

import windowcompat.WindowHelper;

/**
 * Tutorial screen whose ImageView and MaterialButton each get their own HomeTutorialClickListener.
 */
public final class HomeTutorialActivity extends CompatActivity {
    public static final int $stable;
    public AppIntroductionBinding binding;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeInitializer.apply(this);
        View inflate = getLayoutInflater().inflate(2131558435, null, false);
        // Uses the same lookup chain as HelpActivity. missingId holds the ID being looked up, so
        // the exception at the end names the first view that is missing.
        int missingId = 2131361995;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131361995, inflate);
        if (imageView != null) {
            missingId = 2131362007;
            MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(2131362007, inflate);
            if (materialButton != null) {
                missingId = 2131362367;
                // The LinearLayout is only checked for presence; it is not kept in the binding.
                if ((LinearLayout) ViewFinder.findChildViewById(2131362367, inflate) != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    this.binding = new AppIntroductionBinding(constraintLayout, imageView, materialButton, 26);
                    setContentView(constraintLayout);
                    AppIntroductionBinding introductionBinding = this.binding;
                    if (introductionBinding == null) {
                        Kotlin.throwUninitialized("binding");
                        throw null;
                    }
                    MultiCallbackHandler insetsListener = new MultiCallbackHandler(0);
                    // Ensures the view registry is initialised before the listener is set.
                    WeakHashMap viewMap = ViewCompatRegistry.viewMap;
                    ViewInsetsHelper.setInsetsListener((ConstraintLayout) introductionBinding.root, insetsListener);
                    // Edge-to-edge only on API 29 and above; the insets listener above is set on
                    // every version.
                    if (Build.VERSION.SDK_INT >= 29) {
                        WindowHelper.setEdgeToEdge(getWindow());
                    }
                    AppIntroductionBinding backBinding = this.binding;
                    if (backBinding == null) {
                        Kotlin.throwUninitialized("binding");
                        throw null;
                    }
                    // The ImageView (primaryView) and the button (secondaryView) get listeners
                    // built with different codes, 0 and 1.
                    HomeTutorialClickListener backListener = new HomeTutorialClickListener(this, 0);
                    ((ImageView) backBinding.primaryView).setOnClickListener(backListener);
                    AppIntroductionBinding keepBinding = this.binding;
                    if (keepBinding == null) {
                        Kotlin.throwUninitialized("binding");
                        throw null;
                    }
                    HomeTutorialClickListener keepListener = new HomeTutorialClickListener(this, 1);
                    ((MaterialButton) keepBinding.secondaryView).setOnClickListener(keepListener);
                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Logged on every resume, not only the first.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsHandler.logScreen("\u30db\u30fc\u30e0\u30c1\u30e5\u30fc\u30c8\u30ea\u30a2\u30eb\u30c0\u30a4\u30a2\u30ed\u30b0",
                "HomeTutorialActivity");
    }
}
