package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_item_gender_select.xml, as the Android build generates it. */
public final class ActivityItemGenderSelectBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button closeButton;
    public final ImageView femaleImage;
    public final ImageView maleImage;
    public final MaterialButton decideButton;

    public ActivityItemGenderSelectBinding(ConstraintLayout rootView, Button closeButton, ImageView femaleImage, ImageView maleImage, MaterialButton decideButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.femaleImage = femaleImage;
        this.maleImage = maleImage;
        this.decideButton = decideButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityItemGenderSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityItemGenderSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_item_gender_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityItemGenderSelectBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.close_button;
            Button closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.female_image;
            ImageView femaleImage = rootView.findViewById(id);
            if (femaleImage == null) {
                break missingId;
            }
            id = R.id.male_image;
            ImageView maleImage = rootView.findViewById(id);
            if (maleImage == null) {
                break missingId;
            }
            id = R.id.decide_button;
            MaterialButton decideButton = rootView.findViewById(id);
            if (decideButton == null) {
                break missingId;
            }
            return new ActivityItemGenderSelectBinding((ConstraintLayout) rootView, closeButton, femaleImage, maleImage, decideButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
