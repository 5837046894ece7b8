package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/view_rank_item.xml, as the Android build generates it. */
public final class ViewRankItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView textRankTitle;
    public final ImageView imageRank;

    public ViewRankItemBinding(LinearLayout rootView, TextView textRankTitle, ImageView imageRank) {
        this.rootView = rootView;
        this.textRankTitle = textRankTitle;
        this.imageRank = imageRank;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewRankItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewRankItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_rank_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewRankItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textRankTitle;
            TextView textRankTitle = rootView.findViewById(id);
            if (textRankTitle == null) {
                break missingId;
            }
            id = R.id.imageRank;
            ImageView imageRank = rootView.findViewById(id);
            if (imageRank == null) {
                break missingId;
            }
            return new ViewRankItemBinding((LinearLayout) rootView, textRankTitle, imageRank);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
