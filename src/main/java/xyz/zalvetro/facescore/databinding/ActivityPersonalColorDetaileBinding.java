package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_personal_color_detaile.xml, as the Android build generates it. */
public final class ActivityPersonalColorDetaileBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ViewPcHeaderBinding header;
    public final CircleImageView imageView;
    public final TextView seasonTitleText;
    public final ImageView illustImage;
    public final ImageView detailImage;
    public final ImageView colorChartImage;
    public final TextView seasonDescriptionText;
    public final TextView descriptionText;
    public final TextView textLabel1;
    public final TextView textLabel2;
    public final TextView textLabel3;
    public final TextView textLabel4;
    public final MaterialButton mainButton;
    public final MaterialButton subButton;
    public final ViewButtonSectionBinding bottomSection;
    public final ViewSettingAdBinding settingAdSelector;
    public final ViewRecommendBinding recommendSection;
    public final ViewLoadingBinding loadingLayout;

    public ActivityPersonalColorDetaileBinding(ConstraintLayout rootView, ViewPcHeaderBinding header, CircleImageView imageView, TextView seasonTitleText, ImageView illustImage, ImageView detailImage, ImageView colorChartImage, TextView seasonDescriptionText, TextView descriptionText, TextView textLabel1, TextView textLabel2, TextView textLabel3, TextView textLabel4, MaterialButton mainButton, MaterialButton subButton, ViewButtonSectionBinding bottomSection, ViewSettingAdBinding settingAdSelector, ViewRecommendBinding recommendSection, ViewLoadingBinding loadingLayout) {
        this.rootView = rootView;
        this.header = header;
        this.imageView = imageView;
        this.seasonTitleText = seasonTitleText;
        this.illustImage = illustImage;
        this.detailImage = detailImage;
        this.colorChartImage = colorChartImage;
        this.seasonDescriptionText = seasonDescriptionText;
        this.descriptionText = descriptionText;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.mainButton = mainButton;
        this.subButton = subButton;
        this.bottomSection = bottomSection;
        this.settingAdSelector = settingAdSelector;
        this.recommendSection = recommendSection;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPersonalColorDetaileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPersonalColorDetaileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_personal_color_detaile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPersonalColorDetaileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            View headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }
            ViewPcHeaderBinding header = ViewPcHeaderBinding.bind(headerView);
            id = R.id.imageView;
            CircleImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.season_title_text;
            TextView seasonTitleText = rootView.findViewById(id);
            if (seasonTitleText == null) {
                break missingId;
            }
            id = R.id.illust_image;
            ImageView illustImage = rootView.findViewById(id);
            if (illustImage == null) {
                break missingId;
            }
            id = R.id.detail_image;
            ImageView detailImage = rootView.findViewById(id);
            if (detailImage == null) {
                break missingId;
            }
            id = R.id.color_chart_image;
            ImageView colorChartImage = rootView.findViewById(id);
            if (colorChartImage == null) {
                break missingId;
            }
            id = R.id.season_description_text;
            TextView seasonDescriptionText = rootView.findViewById(id);
            if (seasonDescriptionText == null) {
                break missingId;
            }
            id = R.id.description_text;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.text_label1;
            TextView textLabel1 = rootView.findViewById(id);
            if (textLabel1 == null) {
                break missingId;
            }
            id = R.id.text_label2;
            TextView textLabel2 = rootView.findViewById(id);
            if (textLabel2 == null) {
                break missingId;
            }
            id = R.id.text_label3;
            TextView textLabel3 = rootView.findViewById(id);
            if (textLabel3 == null) {
                break missingId;
            }
            id = R.id.text_label4;
            TextView textLabel4 = rootView.findViewById(id);
            if (textLabel4 == null) {
                break missingId;
            }
            id = R.id.main_button;
            MaterialButton mainButton = rootView.findViewById(id);
            if (mainButton == null) {
                break missingId;
            }
            id = R.id.sub_button;
            MaterialButton subButton = rootView.findViewById(id);
            if (subButton == null) {
                break missingId;
            }
            id = R.id.bottom_section;
            View bottomSectionView = rootView.findViewById(id);
            if (bottomSectionView == null) {
                break missingId;
            }
            ViewButtonSectionBinding bottomSection = ViewButtonSectionBinding.bind(bottomSectionView);
            id = R.id.setting_ad_selector;
            View settingAdSelectorView = rootView.findViewById(id);
            if (settingAdSelectorView == null) {
                break missingId;
            }
            ViewSettingAdBinding settingAdSelector = ViewSettingAdBinding.bind(settingAdSelectorView);
            id = R.id.recommend_section;
            View recommendSectionView = rootView.findViewById(id);
            if (recommendSectionView == null) {
                break missingId;
            }
            ViewRecommendBinding recommendSection = ViewRecommendBinding.bind(recommendSectionView);
            id = R.id.loading_layout;
            View loadingLayoutView = rootView.findViewById(id);
            if (loadingLayoutView == null) {
                break missingId;
            }
            ViewLoadingBinding loadingLayout = ViewLoadingBinding.bind(loadingLayoutView);
            return new ActivityPersonalColorDetaileBinding((ConstraintLayout) rootView, header, imageView, seasonTitleText, illustImage, detailImage, colorChartImage, seasonDescriptionText, descriptionText, textLabel1, textLabel2, textLabel3, textLabel4, mainButton, subButton, bottomSection, settingAdSelector, recommendSection, loadingLayout);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
