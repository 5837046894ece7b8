/*
 * Screen for registering as a VIP. onCreate inflates the layout, requires twelve child views, and
 * keeps eight of them plus the root in the binding. It forces light mode, publishes itself in
 * VipState.vipActivity, labels the register button with VipState.token, and gives each clickable
 * view a VipRegisterClickListener keyed 0 to 4. hideProgress and setupLoading hide the retry
 * button and the progress bar, and onResume logs the screen view plus an analytics event.
 */
package xyz.zalvetro.facescore.activity;

import xyz.zalvetro.facescore.databinding.ActivityVipRegisterBinding;

import androidx.core.view.ViewCompat;

import app.facescore.listeners.VipRegisterClickListener;
import app.facescore.listeners.MultiCallbackHandler;


import androidx.viewbinding.ViewBindings;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.platform.VipState;

import com.google.android.material.button.MaterialButton;

import androidx.activity.EdgeToEdge;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import analytics.AnalyticsProvider;

import app.platform.AnalyticsHandler;

import xyz.zalvetro.facescore.view.PushButton;

public final class VipRegisterActivity
extends AppCompatActivity {
    /**
     * Set once in onCreate when all required views exist. Every later use re-reads the field and
     * throws Kotlin's uninitialized-property exception if it is still null.
     */
    public ActivityVipRegisterBinding binding;

    /**
     * Sets both the retry button and the progress bar to GONE. It needs the binding from onCreate,
     * otherwise the null check throws.
     */
    public final void hideProgress() {
        ActivityVipRegisterBinding vipBinding = this.binding;
        if (vipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((Button)vipBinding.retryButton).setVisibility(View.GONE);
        vipBinding = this.binding;
        if (vipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ProgressBar)vipBinding.progressBar).setVisibility(View.GONE);
    }

    /**
     * Sets the retry button and the progress bar to GONE, exactly as hideProgress does. It also
     * depends on onCreate having set the binding.
     */
    public final void setupLoading() {
        ActivityVipRegisterBinding vipBinding = this.binding;
        if (vipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((Button)vipBinding.retryButton).setVisibility(View.GONE);
        vipBinding = this.binding;
        if (vipBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ProgressBar)vipBinding.progressBar).setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Enabled before the layout is inflated, so the root lays out edge to edge and relies on
        // the insets handler attached further down.
        EdgeToEdge.enable(this);

        // Inflated without a parent, so the root gets its layout parameters when it is set as the
        // content view.
        final View inflated = this.getLayoutInflater().inflate(2131558449, null, false);

        // viewId is updated before each lookup so the exception at the end names the first child
        // that turns out to be missing.
        int viewId = 2131361995;
        final PushButton backButton = (PushButton)ViewBindings.findChildViewById(inflated, 2131361995);
        if (backButton != null) {
            viewId = 2131362014;
            final MaterialButton registerButton = (MaterialButton)ViewBindings.findChildViewById(inflated, 2131362014);
            if (registerButton != null) {
                viewId = 2131362259;
                // These three ImageViews, the ConstraintLayout and the TextView checked further
                // down are only required to exist. The binding does not store them.
                if ((ImageView)ViewBindings.findChildViewById(inflated, 2131362259) != null) {
                    viewId = 2131362260;
                    if ((ImageView)ViewBindings.findChildViewById(inflated, 2131362260) != null) {
                        viewId = 2131362261;
                        if ((ImageView)ViewBindings.findChildViewById(inflated, 2131362261) != null) {
                            viewId = 2131362325;
                            if ((ConstraintLayout)ViewBindings.findChildViewById(inflated, 2131362325) != null) {
                                viewId = 2131362504;
                                final ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(inflated, 2131362504);
                                if (progressBar != null) {
                                    viewId = 2131362625;
                                    final Button retryButton = (Button)ViewBindings.findChildViewById(inflated, 2131362625);
                                    if (retryButton != null) {
                                        viewId = 2131362644;
                                        if ((TextView)ViewBindings.findChildViewById(inflated, 2131362644) != null) {
                                            viewId = 2131362663;
                                            final TextView helpLink = (TextView)ViewBindings.findChildViewById(inflated, 2131362663);
                                            if (helpLink != null) {
                                                viewId = 2131362685;
                                                final TextView termsLink = (TextView)ViewBindings.findChildViewById(inflated, 2131362685);
                                                if (termsLink != null) {
                                                    viewId = 2131362691;
                                                    final TextView privacyLink = (TextView)ViewBindings.findChildViewById(inflated, 2131362691);
                                                    if (privacyLink != null) {
                                                        // The binding holds the root and the seven views
                                                        // used later: back, register, progress, retry and
                                                        // the three text links.
                                                        this.binding = new ActivityVipRegisterBinding((ConstraintLayout)inflated, backButton, registerButton, progressBar, retryButton, helpLink, termsLink, privacyLink);

                                                        final AppCompatDelegate delegate = this.getDelegate();

                                                        // Forces this activity's local night mode to MODE_NIGHT_NO. The
                                                        // mode is set only when it differs.
                                                        if (delegate.getLocalNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
                                                            delegate.setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                                                        }

                                                        ActivityVipRegisterBinding vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        // Content is set after the night-mode check, from
                                                        // the root stored in the binding.
                                                        this.setContentView((ConstraintLayout)vipBinding.root);

                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        // The handler is created with 10, while the settings
                                                        // screen uses 9. It receives window-inset changes on
                                                        // the root.
                                                        MultiCallbackHandler insetsHandler = new MultiCallbackHandler(10);
                                                        ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout)vipBinding.root, insetsHandler);

                                                        // The window setting runs only on API 29 and
                                                        // later.
                                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                            this.getWindow().setNavigationBarContrastEnforced(false);
                                                        }

                                                        // Publishes this instance in the static VipState
                                                        // field so other classes can reach the current
                                                        // screen. Each onCreate overwrites it with the
                                                        // newest instance.
                                                        VipState.vipActivity = this;
                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        ((PushButton)vipBinding.backButton).setOnClickListener(
                                                            new VipRegisterClickListener(this, 0)
                                                        );

                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        // VipState.token is read once here, so a token set
                                                        // later does not change the label until onCreate
                                                        // runs again.
                                                        final String token = VipState.token;
                                                        // The string resource gets one format argument: the
                                                        // token, or "----" when the token is null. This way
                                                        // the button label always has a value in that slot.
                                                        final String label = this.getString(2131952046, token == null ? "----" : token);

                                                        ((MaterialButton)vipBinding.registerButton).setText(label);

                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        ((MaterialButton)vipBinding.registerButton).setOnClickListener(
                                                            new VipRegisterClickListener(this, 1)
                                                        );

                                                        // ORing in the underline flag keeps the text's
                                                        // existing paint flags. Setting it alone would drop
                                                        // them.
                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        ((TextView)vipBinding.termsLink).setPaintFlags(((TextView)vipBinding.termsLink).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        ((TextView)vipBinding.helpLink).setPaintFlags(((TextView)vipBinding.helpLink).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        ((TextView)vipBinding.privacyLink).setPaintFlags(((TextView)vipBinding.privacyLink).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        ((TextView)vipBinding.termsLink).setOnClickListener(
                                                            new VipRegisterClickListener(this, 2)
                                                        );

                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        ((TextView)vipBinding.helpLink).setOnClickListener(
                                                            new VipRegisterClickListener(this, 3)
                                                        );

                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        ((TextView)vipBinding.privacyLink).setOnClickListener(
                                                            new VipRegisterClickListener(this, 4)
                                                        );

                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only reached when a lookup above returned null. The resource name in the message comes
        // from the ID held in viewId at that point.
        String resourceName = inflated.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, including returns from pages opened by the links, so the screen
        // view and event are counted each time.
        AnalyticsHandler.trackScreen("VIPプラン画面", "VipRegisterActivity");
        // The concatenated string always contains the "currentScreenName: " prefix, even when
        // VipState.currentScreenName is null, because Java turns null into the text "null".
        Intrinsics.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName, "message");
        // The event is logged with a null parameter bundle, so only its name is recorded.
        AnalyticsProvider.getAnalytics().logEvent("VIP登録画面遷移", null);
    }

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }
}
