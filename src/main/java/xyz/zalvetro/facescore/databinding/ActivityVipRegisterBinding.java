/*
 * Holds the VIP plan screen's eight views as final fields, so the activity can reach each one
 * without searching the view tree again. The constructor only stores what it is given, so any null
 * passed in stays null.
 */
package xyz.zalvetro.facescore.databinding;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import xyz.zalvetro.facescore.view.PushButton;

/** View binding of the VIP plan layout (2131558449), built by VipRegisterActivity from the views it finds. */
public final class ActivityVipRegisterBinding {
    public final ConstraintLayout root;
    public final PushButton backButton;
    public final MaterialButton registerButton;
    public final ProgressBar progressBar;
    public final Button retryButton;
    public final TextView helpLink;
    public final TextView termsLink;
    public final TextView privacyLink;

    /**
     * No view is looked up or checked here. The caller must find all eight views before calling,
     * and must pass them in parameter order.
     */
    public ActivityVipRegisterBinding(ConstraintLayout root, PushButton backButton, MaterialButton registerButton, ProgressBar progressBar, Button retryButton, TextView helpLink, TextView termsLink, TextView privacyLink) {
        this.root = root;
        this.backButton = backButton;
        this.registerButton = registerButton;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.helpLink = helpLink;
        this.termsLink = termsLink;
        this.privacyLink = privacyLink;
    }
}
