package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/view_setting_ad.xml, as the Android build generates it. */
public final class ViewSettingAdBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView settingAdImage;
    public final TextView settingButtonTitle;
    public final TextView settingButtonDescription;
    public final MaterialButton settingSelectButton;
    public final Button settingSelectCloseButton;

    public ViewSettingAdBinding(LinearLayout rootView, ImageView settingAdImage, TextView settingButtonTitle, TextView settingButtonDescription, MaterialButton settingSelectButton, Button settingSelectCloseButton) {
        this.rootView = rootView;
        this.settingAdImage = settingAdImage;
        this.settingButtonTitle = settingButtonTitle;
        this.settingButtonDescription = settingButtonDescription;
        this.settingSelectButton = settingSelectButton;
        this.settingSelectCloseButton = settingSelectCloseButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewSettingAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewSettingAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_setting_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSettingAdBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.setting_ad_image;
            ImageView settingAdImage = rootView.findViewById(id);
            if (settingAdImage == null) {
                break missingId;
            }
            id = R.id.setting_button_title;
            TextView settingButtonTitle = rootView.findViewById(id);
            if (settingButtonTitle == null) {
                break missingId;
            }
            id = R.id.setting_button_description;
            TextView settingButtonDescription = rootView.findViewById(id);
            if (settingButtonDescription == null) {
                break missingId;
            }
            id = R.id.setting_select_button;
            MaterialButton settingSelectButton = rootView.findViewById(id);
            if (settingSelectButton == null) {
                break missingId;
            }
            id = R.id.setting_select_close_button;
            Button settingSelectCloseButton = rootView.findViewById(id);
            if (settingSelectCloseButton == null) {
                break missingId;
            }
            return new ViewSettingAdBinding((LinearLayout) rootView, settingAdImage, settingButtonTitle, settingButtonDescription, settingSelectButton, settingSelectCloseButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
