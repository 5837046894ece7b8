package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_result_detail.xml, as the Android build generates it. */
public final class ActivityResultDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout layoutRoot;
    public final Button closeButton;
    public final TextView resultDetailTypeText;
    public final ImageView resultDetailRank;
    public final ImageView resultImageImage;
    public final ImageView faceImageView;
    public final TextView resultDetailActualValueText;
    public final TextView resultDetailIdealValueText;
    public final TextView resultDetailDescriptionValueText;
    public final TextView resultDetailDescriptionValueTextVip;
    public final MaterialButton nextButton;
    public final MaterialButton toggleImageButton;
    public final MaterialButton saveButton;
    public final MaterialButton shareButton;
    public final ViewSettingAdBinding settingAdSelector;
    public final ViewRecommendBinding recommendLayout;
    public final ViewPolicyBinding policyLayout;
    public final ViewLoadingBinding loadingLayout;

    public ActivityResultDetailBinding(ConstraintLayout rootView, LinearLayout layoutRoot, Button closeButton, TextView resultDetailTypeText, ImageView resultDetailRank, ImageView resultImageImage, ImageView faceImageView, TextView resultDetailActualValueText, TextView resultDetailIdealValueText, TextView resultDetailDescriptionValueText, TextView resultDetailDescriptionValueTextVip, MaterialButton nextButton, MaterialButton toggleImageButton, MaterialButton saveButton, MaterialButton shareButton, ViewSettingAdBinding settingAdSelector, ViewRecommendBinding recommendLayout, ViewPolicyBinding policyLayout, ViewLoadingBinding loadingLayout) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.closeButton = closeButton;
        this.resultDetailTypeText = resultDetailTypeText;
        this.resultDetailRank = resultDetailRank;
        this.resultImageImage = resultImageImage;
        this.faceImageView = faceImageView;
        this.resultDetailActualValueText = resultDetailActualValueText;
        this.resultDetailIdealValueText = resultDetailIdealValueText;
        this.resultDetailDescriptionValueText = resultDetailDescriptionValueText;
        this.resultDetailDescriptionValueTextVip = resultDetailDescriptionValueTextVip;
        this.nextButton = nextButton;
        this.toggleImageButton = toggleImageButton;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
        this.settingAdSelector = settingAdSelector;
        this.recommendLayout = recommendLayout;
        this.policyLayout = policyLayout;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityResultDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityResultDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_result_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityResultDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layout_root;
            LinearLayout layoutRoot = rootView.findViewById(id);
            if (layoutRoot == null) {
                break missingId;
            }
            id = R.id.close_button;
            Button closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.result_detail_type_text;
            TextView resultDetailTypeText = rootView.findViewById(id);
            if (resultDetailTypeText == null) {
                break missingId;
            }
            id = R.id.result_detail_rank;
            ImageView resultDetailRank = rootView.findViewById(id);
            if (resultDetailRank == null) {
                break missingId;
            }
            id = R.id.result_image_image;
            ImageView resultImageImage = rootView.findViewById(id);
            if (resultImageImage == null) {
                break missingId;
            }
            id = R.id.face_image_view;
            ImageView faceImageView = rootView.findViewById(id);
            if (faceImageView == null) {
                break missingId;
            }
            id = R.id.result_detail_actual_value_text;
            TextView resultDetailActualValueText = rootView.findViewById(id);
            if (resultDetailActualValueText == null) {
                break missingId;
            }
            id = R.id.result_detail_ideal_value_text;
            TextView resultDetailIdealValueText = rootView.findViewById(id);
            if (resultDetailIdealValueText == null) {
                break missingId;
            }
            id = R.id.result_detail_description_value_text;
            TextView resultDetailDescriptionValueText = rootView.findViewById(id);
            if (resultDetailDescriptionValueText == null) {
                break missingId;
            }
            id = R.id.result_detail_description_value_text_vip;
            TextView resultDetailDescriptionValueTextVip = rootView.findViewById(id);
            if (resultDetailDescriptionValueTextVip == null) {
                break missingId;
            }
            id = R.id.next_button;
            MaterialButton nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.toggle_image_button;
            MaterialButton toggleImageButton = rootView.findViewById(id);
            if (toggleImageButton == null) {
                break missingId;
            }
            id = R.id.save_button;
            MaterialButton saveButton = rootView.findViewById(id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.share_button;
            MaterialButton shareButton = rootView.findViewById(id);
            if (shareButton == null) {
                break missingId;
            }
            id = R.id.setting_ad_selector;
            View settingAdSelectorView = rootView.findViewById(id);
            if (settingAdSelectorView == null) {
                break missingId;
            }
            ViewSettingAdBinding settingAdSelector = ViewSettingAdBinding.bind(settingAdSelectorView);
            id = R.id.recommend_layout;
            View recommendLayoutView = rootView.findViewById(id);
            if (recommendLayoutView == null) {
                break missingId;
            }
            ViewRecommendBinding recommendLayout = ViewRecommendBinding.bind(recommendLayoutView);
            id = R.id.policy_layout;
            View policyLayoutView = rootView.findViewById(id);
            if (policyLayoutView == null) {
                break missingId;
            }
            ViewPolicyBinding policyLayout = ViewPolicyBinding.bind(policyLayoutView);
            id = R.id.loading_layout;
            View loadingLayoutView = rootView.findViewById(id);
            if (loadingLayoutView == null) {
                break missingId;
            }
            ViewLoadingBinding loadingLayout = ViewLoadingBinding.bind(loadingLayoutView);
            return new ActivityResultDetailBinding((ConstraintLayout) rootView, layoutRoot, closeButton, resultDetailTypeText, resultDetailRank, resultImageImage, faceImageView, resultDetailActualValueText, resultDetailIdealValueText, resultDetailDescriptionValueText, resultDetailDescriptionValueTextVip, nextButton, toggleImageButton, saveButton, shareButton, settingAdSelector, recommendLayout, policyLayout, loadingLayout);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
