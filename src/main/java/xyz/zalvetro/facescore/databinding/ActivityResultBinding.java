package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.view.PushButton;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_result.xml, as the Android build generates it. */
public final class ActivityResultBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView textTitle;
    public final PushButton buttonFaceVisible;
    public final ImageView imageTapBalloon;
    public final ViewRankItemBinding viewRank1;
    public final ViewRankItemBinding viewRank2;
    public final ViewRankItemBinding viewRank3;
    public final ViewRankItemBinding viewRank4;
    public final View layoutScoreEye;
    public final View layoutScoreNoseMouth;

    public ActivityResultBinding(ConstraintLayout rootView, TextView textTitle, PushButton buttonFaceVisible, ImageView imageTapBalloon, ViewRankItemBinding viewRank1, ViewRankItemBinding viewRank2, ViewRankItemBinding viewRank3, ViewRankItemBinding viewRank4, View layoutScoreEye, View layoutScoreNoseMouth) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.buttonFaceVisible = buttonFaceVisible;
        this.imageTapBalloon = imageTapBalloon;
        this.viewRank1 = viewRank1;
        this.viewRank2 = viewRank2;
        this.viewRank3 = viewRank3;
        this.viewRank4 = viewRank4;
        this.layoutScoreEye = layoutScoreEye;
        this.layoutScoreNoseMouth = layoutScoreNoseMouth;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityResultBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textTitle;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }
            id = R.id.buttonFaceVisible;
            PushButton buttonFaceVisible = rootView.findViewById(id);
            if (buttonFaceVisible == null) {
                break missingId;
            }
            id = R.id.imageTapBalloon;
            ImageView imageTapBalloon = rootView.findViewById(id);
            if (imageTapBalloon == null) {
                break missingId;
            }
            id = R.id.viewRank1;
            View viewRank1View = rootView.findViewById(id);
            if (viewRank1View == null) {
                break missingId;
            }
            ViewRankItemBinding viewRank1 = ViewRankItemBinding.bind(viewRank1View);
            id = R.id.viewRank2;
            View viewRank2View = rootView.findViewById(id);
            if (viewRank2View == null) {
                break missingId;
            }
            ViewRankItemBinding viewRank2 = ViewRankItemBinding.bind(viewRank2View);
            id = R.id.viewRank3;
            View viewRank3View = rootView.findViewById(id);
            if (viewRank3View == null) {
                break missingId;
            }
            ViewRankItemBinding viewRank3 = ViewRankItemBinding.bind(viewRank3View);
            id = R.id.viewRank4;
            View viewRank4View = rootView.findViewById(id);
            if (viewRank4View == null) {
                break missingId;
            }
            ViewRankItemBinding viewRank4 = ViewRankItemBinding.bind(viewRank4View);
            id = R.id.layoutScoreEye;
            View layoutScoreEye = rootView.findViewById(id);
            if (layoutScoreEye == null) {
                break missingId;
            }
            id = R.id.layoutScoreNoseMouth;
            View layoutScoreNoseMouth = rootView.findViewById(id);
            if (layoutScoreNoseMouth == null) {
                break missingId;
            }
            return new ActivityResultBinding((ConstraintLayout) rootView, textTitle, buttonFaceVisible, imageTapBalloon, viewRank1, viewRank2, viewRank3, viewRank4, layoutScoreEye, layoutScoreNoseMouth);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
