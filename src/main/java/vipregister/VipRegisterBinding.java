package vipregister;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import xyz.zalvetro.facescore.view.PushButton;

/** View binding of the VIP plan layout (2131558449), built by VipRegisterActivity from the views it finds. */
public final class VipRegisterBinding {
    public final View root;
    public final View backButton;
    public final View registerButton;
    public final View progressBar;
    public final View retryButton;
    public final View helpLink;
    public final View termsLink;
    public final View privacyLink;

    public VipRegisterBinding(ConstraintLayout root, PushButton backButton, MaterialButton registerButton, ProgressBar progressBar, Button retryButton, TextView helpLink, TextView termsLink, TextView privacyLink) {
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
