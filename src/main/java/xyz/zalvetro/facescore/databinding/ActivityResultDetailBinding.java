/*
 * Inflates activity_result_detail without a parent. The private constructor resolves the texts,
 * images and buttons of the result detail screen, plus three nested bindings built through their
 * bind methods. The fields never change after construction, and getRoot always returns the same
 * ConstraintLayout root. Unlike the classes that implement ViewBinding here, it offers neither
 * bind nor a parent-taking inflate.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import xyz.zalvetro.facescore.R;

/** The views of the result detail screen (res/layout/activity_result_detail.xml). */
public final class ActivityResultDetailBinding {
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
    public final ViewRecommendBinding recommendLayout;
    public final ViewPolicyBinding policyLayout;
    public final ViewLoadingBinding loadingLayout;

    private ActivityResultDetailBinding(View root) {
        // The cast runs before any lookup, so a layout whose root is not a ConstraintLayout fails
        // with ClassCastException at once.
        this.rootView = (ConstraintLayout) root;
        // layoutRoot is a LinearLayout found below the root. It is a different view from the one
        // getRoot returns.
        this.layoutRoot = root.findViewById(R.id.layout_root);
        this.closeButton = root.findViewById(R.id.close_button);
        this.resultDetailTypeText = root.findViewById(R.id.result_detail_type_text);
        this.resultDetailRank = root.findViewById(R.id.result_detail_rank);
        this.resultImageImage = root.findViewById(R.id.result_image_image);
        this.faceImageView = root.findViewById(R.id.face_image_view);
        this.resultDetailActualValueText = root.findViewById(R.id.result_detail_actual_value_text);
        this.resultDetailIdealValueText = root.findViewById(R.id.result_detail_ideal_value_text);
        // The plain and Vip description texts are two separate TextViews, so text set on one never
        // appears in the other.
        this.resultDetailDescriptionValueText = root.findViewById(R.id.result_detail_description_value_text);
        this.resultDetailDescriptionValueTextVip = root.findViewById(R.id.result_detail_description_value_text_vip);
        this.nextButton = root.findViewById(R.id.next_button);
        this.toggleImageButton = root.findViewById(R.id.toggle_image_button);
        this.saveButton = root.findViewById(R.id.save_button);
        this.shareButton = root.findViewById(R.id.share_button);
        // Each nested bind receives the sub-view found here. These lookups are unchecked, so a
        // sub-layout absent from the root passes null into bind.
        this.recommendLayout = ViewRecommendBinding.bind(root.findViewById(R.id.recommend_layout));
        this.policyLayout = ViewPolicyBinding.bind(root.findViewById(R.id.policy_layout));
        this.loadingLayout = ViewLoadingBinding.bind(root.findViewById(R.id.loading_layout));
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityResultDetailBinding inflate(LayoutInflater inflater) {
        return new ActivityResultDetailBinding(inflater.inflate(R.layout.activity_result_detail, null, false));
    }
}
