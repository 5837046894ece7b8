package xyz.zalvetro.facescore.activity;

import vipregister.VipRegisterBinding;

import insets.ViewInsetsHelper;
import insets.ViewCompatRegistry;

import app.facescore.listeners.VipRegisterClickListener;
import app.facescore.listeners.MultiCallbackHandler;

import window.WindowHelper;

import views.ViewFinder;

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

import theme.ThemeInitializer;

import runtime.Kotlin;

import compat.CompatActivity;
import compat.CompatDelegate;

import java.util.WeakHashMap;

import analytics.AnalyticsProvider;

import app.platform.AnalyticsHandler;

import xyz.zalvetro.facescore.view.PushButton;

/**
 * VIP plan screen. It has a back button, a register button labelled with VipState.token, three
 * underlined links, and loading views. It also registers itself in VipState.vipActivity.
 */
public final class VipRegisterActivity
extends CompatActivity {
    public VipRegisterBinding binding;

    /**
     * Sets both the retry button and the progress bar to GONE (8).
     */
    public final void hideProgress() {
        VipRegisterBinding vipBinding = this.binding;
        if (vipBinding == null) {
            Kotlin.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((Button)vipBinding.retryButton).setVisibility(8);
        vipBinding = this.binding;
        if (vipBinding == null) {
            Kotlin.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ProgressBar)vipBinding.progressBar).setVisibility(8);
    }

    /**
     * Sets both the retry button and the progress bar to GONE (8), the same two calls as
     * hideProgress.
     */
    public final void setupLoading() {
        VipRegisterBinding vipBinding = this.binding;
        if (vipBinding == null) {
            Kotlin.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((Button)vipBinding.retryButton).setVisibility(8);
        vipBinding = this.binding;
        if (vipBinding == null) {
            Kotlin.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((ProgressBar)vipBinding.progressBar).setVisibility(8);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ThemeInitializer.apply(this);

        // viewId tracks the ID currently being looked up. If any lookup returns null, the
        // exception at the end names that view.
        final View inflated = this.getLayoutInflater().inflate(2131558449, null, false);

        int viewId = 2131361995;
        final PushButton backButton = (PushButton)ViewFinder.find(2131361995, inflated);
        if (backButton != null) {
            viewId = 2131362014;
            final MaterialButton registerButton = (MaterialButton)ViewFinder.find(2131362014, inflated);
            if (registerButton != null) {
                viewId = 2131362259;
                // These three images, the layout and the TextView at 2131362644 are only checked
                // for presence. The binding keeps the root, both buttons, the progress bar, the
                // retry button and the three links.
                if ((ImageView)ViewFinder.find(2131362259, inflated) != null) {
                    viewId = 2131362260;
                    if ((ImageView)ViewFinder.find(2131362260, inflated) != null) {
                        viewId = 2131362261;
                        if ((ImageView)ViewFinder.find(2131362261, inflated) != null) {
                            viewId = 2131362325;
                            if ((ConstraintLayout)ViewFinder.find(2131362325, inflated) != null) {
                                viewId = 2131362504;
                                final ProgressBar progressBar = (ProgressBar)ViewFinder.find(2131362504, inflated);
                                if (progressBar != null) {
                                    viewId = 2131362625;
                                    final Button retryButton = (Button)ViewFinder.find(2131362625, inflated);
                                    if (retryButton != null) {
                                        viewId = 2131362644;
                                        if ((TextView)ViewFinder.find(2131362644, inflated) != null) {
                                            viewId = 2131362663;
                                            final TextView helpLink = (TextView)ViewFinder.find(2131362663, inflated);
                                            if (helpLink != null) {
                                                viewId = 2131362685;
                                                final TextView termsLink = (TextView)ViewFinder.find(2131362685, inflated);
                                                if (termsLink != null) {
                                                    viewId = 2131362691;
                                                    final TextView privacyLink = (TextView)ViewFinder.find(2131362691, inflated);
                                                    if (privacyLink != null) {
                                                        this.binding = new VipRegisterBinding((ConstraintLayout)inflated, backButton, registerButton, progressBar, retryButton, helpLink, termsLink, privacyLink);

                                                        final CompatDelegate delegate = (CompatDelegate)this.getDelegate();

                                                        // Forces this activity's local night mode to 1. The
                                                        // field is written only when it differs.
                                                        // applyDayNight runs only once the base context is
                                                        // attached; before that the new mode is only stored.
                                                        if (delegate.localNightMode != 1) {
                                                            delegate.localNightMode = 1;
                                                            if (delegate.baseContextAttached) {
                                                                delegate.applyDayNight(true, true);
                                                            }
                                                        }

                                                        // The binding was assigned above, and this step and
                                                        // every later one read it.
                                                        VipRegisterBinding vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Kotlin.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        this.setContentView((ConstraintLayout)vipBinding.root);

                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Kotlin.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        MultiCallbackHandler insetsHandler = new MultiCallbackHandler(10);
                                                        WeakHashMap tags = ViewCompatRegistry.tags;
                                                        ViewInsetsHelper.applyInsets((ConstraintLayout)vipBinding.root, insetsHandler);

                                                        // WindowHelper.configure runs only on API 29 and
                                                        // later.
                                                        if (Build.VERSION.SDK_INT >= 29) {
                                                            WindowHelper.configure(this.getWindow());
                                                        }

                                                        // Stores this activity in a static field before any
                                                        // listener is set. Nothing in this class clears it
                                                        // again.
                                                        VipState.vipActivity = this;
                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Kotlin.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        ((PushButton)vipBinding.backButton).setOnClickListener(
                                                            new VipRegisterClickListener(this, 0)
                                                        );

                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Kotlin.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        // The token is read once, here. A later change to
                                                        // VipState.token does not relabel the button. When
                                                        // there is no token, "----" is passed to the format
                                                        // string instead.
                                                        final String token = VipState.token;
                                                        final String label = this.getString(2131952046, token == null ? "----" : token);

                                                        ((MaterialButton)vipBinding.registerButton).setText(label);

                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Kotlin.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        ((MaterialButton)vipBinding.registerButton).setOnClickListener(
                                                            new VipRegisterClickListener(this, 1)
                                                        );

                                                        // ORing in flag 8, the underline flag, keeps the
                                                        // text's existing paint flags. Setting 8 alone would
                                                        // drop them.
                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Kotlin.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        ((TextView)vipBinding.termsLink).setPaintFlags(((TextView)vipBinding.termsLink).getPaintFlags() | 8);

                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Kotlin.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        ((TextView)vipBinding.helpLink).setPaintFlags(((TextView)vipBinding.helpLink).getPaintFlags() | 8);

                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Kotlin.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        ((TextView)vipBinding.privacyLink).setPaintFlags(((TextView)vipBinding.privacyLink).getPaintFlags() | 8);

                                                        // The second argument gives each listener a distinct
                                                        // index. Back is 0 and register is 1, then the
                                                        // terms, help and privacy links take 2, 3 and 4.
                                                        // Keep these in step with VipRegisterClickListener.
                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Kotlin.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        ((TextView)vipBinding.termsLink).setOnClickListener(
                                                            new VipRegisterClickListener(this, 2)
                                                        );

                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Kotlin.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        ((TextView)vipBinding.helpLink).setOnClickListener(
                                                            new VipRegisterClickListener(this, 3)
                                                        );

                                                        vipBinding = this.binding;
                                                        if (vipBinding == null) {
                                                            Kotlin.throwUninitializedPropertyAccessException("binding");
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

        // Reached only when a lookup returned null. viewId names the first missing view.
        String string = inflated.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Logs the screen view, then a separate event with a null first argument. Both run on
        // every resume, including returns from other screens.
        AnalyticsHandler.trackScreen("VIPプラン画面", "VipRegisterActivity");
        Kotlin.checkNotNullParameter("currentScreenName: " + VipState.currentScreenName, "message");
        AnalyticsProvider.get().trackEvent(null, "VIP登録画面遷移");
    }

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }
}
