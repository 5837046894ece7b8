package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/view_setting_item.xml, as the Android build generates it. */
public final class ViewSettingItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgThumbnail;
    public final TextView txtTitle;

    public ViewSettingItemBinding(LinearLayout rootView, ImageView imgThumbnail, TextView txtTitle) {
        this.rootView = rootView;
        this.imgThumbnail = imgThumbnail;
        this.txtTitle = txtTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewSettingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewSettingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSettingItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imgThumbnail;
            ImageView imgThumbnail = rootView.findViewById(id);
            if (imgThumbnail == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }
            return new ViewSettingItemBinding((LinearLayout) rootView, imgThumbnail, txtTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
