package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import xyz.zalvetro.facescore.view.PushButton;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_vip_register.xml, as the Android build generates it. */
public final class ActivityVipRegisterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PushButton closeButton;
    public final ConstraintLayout vipContent;
    public final ImageView vipImage1;
    public final ImageView vipImage2;
    public final ImageView vipImage3;
    public final TextView descriptionText;
    public final MaterialButton registerButton;
    public final Button retryButton;
    public final ProgressBar progressBar;
    public final TextView helpLink;
    public final TextView termsLink;
    public final TextView privacyLink;

    public ActivityVipRegisterBinding(ConstraintLayout rootView, PushButton closeButton, ConstraintLayout vipContent, ImageView vipImage1, ImageView vipImage2, ImageView vipImage3, TextView descriptionText, MaterialButton registerButton, Button retryButton, ProgressBar progressBar, TextView helpLink, TextView termsLink, TextView privacyLink) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.vipContent = vipContent;
        this.vipImage1 = vipImage1;
        this.vipImage2 = vipImage2;
        this.vipImage3 = vipImage3;
        this.descriptionText = descriptionText;
        this.registerButton = registerButton;
        this.retryButton = retryButton;
        this.progressBar = progressBar;
        this.helpLink = helpLink;
        this.termsLink = termsLink;
        this.privacyLink = privacyLink;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityVipRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVipRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_vip_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVipRegisterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.close_button;
            PushButton closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.vip_content;
            ConstraintLayout vipContent = rootView.findViewById(id);
            if (vipContent == null) {
                break missingId;
            }
            id = R.id.vip_image1;
            ImageView vipImage1 = rootView.findViewById(id);
            if (vipImage1 == null) {
                break missingId;
            }
            id = R.id.vip_image2;
            ImageView vipImage2 = rootView.findViewById(id);
            if (vipImage2 == null) {
                break missingId;
            }
            id = R.id.vip_image3;
            ImageView vipImage3 = rootView.findViewById(id);
            if (vipImage3 == null) {
                break missingId;
            }
            id = R.id.description_text;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.register_button;
            MaterialButton registerButton = rootView.findViewById(id);
            if (registerButton == null) {
                break missingId;
            }
            id = R.id.retry_button;
            Button retryButton = rootView.findViewById(id);
            if (retryButton == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.help_link;
            TextView helpLink = rootView.findViewById(id);
            if (helpLink == null) {
                break missingId;
            }
            id = R.id.terms_link;
            TextView termsLink = rootView.findViewById(id);
            if (termsLink == null) {
                break missingId;
            }
            id = R.id.privacy_link;
            TextView privacyLink = rootView.findViewById(id);
            if (privacyLink == null) {
                break missingId;
            }
            return new ActivityVipRegisterBinding((ConstraintLayout) rootView, closeButton, vipContent, vipImage1, vipImage2, vipImage3, descriptionText, registerButton, retryButton, progressBar, helpLink, termsLink, privacyLink);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
