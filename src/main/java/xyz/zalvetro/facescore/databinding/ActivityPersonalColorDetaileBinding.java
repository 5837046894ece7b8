/*
 * Stores the views of the personal-colour detail screen as passed. The mainButton parameter is
 * kept under the name toggleButton, so callers must read it by that name. Three fields are
 * AppIntroductionBinding wrappers and one is a ViewButtonSectionBinding, so nested views are
 * reached through those objects rather than through this class.
 */
package xyz.zalvetro.facescore.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import layouts.AppIntroductionBinding;
import xyz.zalvetro.facescore.R;

/**
 * Binding of activity_personal_color_detaile. MultiWebViewClient hides loadingLayout, which is
 * found here.
 */
public final class ActivityPersonalColorDetaileBinding {
    public final ConstraintLayout root;
    public final MaterialButton toggleButton;
    public final MaterialButton subButton;
    public final ImageView detailImage;
    public final CircleImageView faceImageView;
    public final ImageView illustImage;
    public final ViewButtonSectionBinding bottomSection;
    public final AppIntroductionBinding header;
    public final AppIntroductionBinding recommendSection;
    public final TextView titleText;
    public final TextView descriptionText;
    public final AppIntroductionBinding loadingLayout;

    public ActivityPersonalColorDetaileBinding(ConstraintLayout root, MaterialButton mainButton, MaterialButton subButton,
            ImageView detailImage, CircleImageView faceImage, ImageView illustImage,
            ViewButtonSectionBinding bottomSection, AppIntroductionBinding header,
            AppIntroductionBinding recommendSection, TextView titleText, TextView descriptionText) {
        this.root = root;
        this.toggleButton = mainButton;
        this.subButton = subButton;
        this.detailImage = detailImage;
        this.faceImageView = faceImage;
        this.illustImage = illustImage;
        this.bottomSection = bottomSection;
        this.header = header;
        this.recommendSection = recommendSection;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        // Unlike header and recommendSection, which arrive already built, this wrapper is made
        // here. It uses the one-argument AppIntroductionBinding constructor on the unchecked
        // loading_layout lookup.
        this.loadingLayout = new AppIntroductionBinding(root.findViewById(R.id.loading_layout));
    }
}
