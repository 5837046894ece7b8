package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;
import xyz.zalvetro.facescore.view.PushButton;
import xyz.zalvetro.facescore.view.TouchyWebView;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/fragment_result.xml, as the Android build generates it. */
public final class FragmentResultBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final View amazonList;
    public final MaterialButton amazonListButton;
    public final TouchyWebView amazonWebView;
    public final MaterialButton backTopButton;
    public final ConstraintLayout balanceList;
    public final TextView bodyText;
    public final ImageView closeIcon;
    public final ImageView faceFileTagImageView;
    public final View faceFileTagView;
    public final MaterialButton faceFileThemeButton;
    public final MaterialButton faceShapeTagButton;
    public final View faceShapeTagView;
    public final PushButton goldenRatioSimulator;
    public final TextView headerText;
    public final ConstraintLayout item1;
    public final ConstraintLayout item2;
    public final ConstraintLayout item3;
    public final ConstraintLayout item4;
    public final ImageView itemRankImage;
    public final TextView itemTypeText;
    public final ImageView noticeIcon;
    public final ConstraintLayout partsList;
    public final CircleImageView resultImage;
    public final TextView resultTypeText;
    public final ConstraintLayout scoreList;
    public final TextView similarText;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final TextView totalText;
    public final MaterialButton tryListButton;
    public final FrameLayout flProgressShade;
    public final MaterialButton fragmentResultDisplayIconButton;
    public final CircleImageView fragmentResultCircle;
    public final TextView fragmentResultSearchButtonText;

    public FragmentResultBinding(FrameLayout rootView, View amazonList, MaterialButton amazonListButton, TouchyWebView amazonWebView, MaterialButton backTopButton, ConstraintLayout balanceList, TextView bodyText, ImageView closeIcon, ImageView faceFileTagImageView, View faceFileTagView, MaterialButton faceFileThemeButton, MaterialButton faceShapeTagButton, View faceShapeTagView, PushButton goldenRatioSimulator, TextView headerText, ConstraintLayout item1, ConstraintLayout item2, ConstraintLayout item3, ConstraintLayout item4, ImageView itemRankImage, TextView itemTypeText, ImageView noticeIcon, ConstraintLayout partsList, CircleImageView resultImage, TextView resultTypeText, ConstraintLayout scoreList, TextView similarText, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, TextView totalText, MaterialButton tryListButton, FrameLayout flProgressShade, MaterialButton fragmentResultDisplayIconButton, CircleImageView fragmentResultCircle, TextView fragmentResultSearchButtonText) {
        this.rootView = rootView;
        this.amazonList = amazonList;
        this.amazonListButton = amazonListButton;
        this.amazonWebView = amazonWebView;
        this.backTopButton = backTopButton;
        this.balanceList = balanceList;
        this.bodyText = bodyText;
        this.closeIcon = closeIcon;
        this.faceFileTagImageView = faceFileTagImageView;
        this.faceFileTagView = faceFileTagView;
        this.faceFileThemeButton = faceFileThemeButton;
        this.faceShapeTagButton = faceShapeTagButton;
        this.faceShapeTagView = faceShapeTagView;
        this.goldenRatioSimulator = goldenRatioSimulator;
        this.headerText = headerText;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.itemRankImage = itemRankImage;
        this.itemTypeText = itemTypeText;
        this.noticeIcon = noticeIcon;
        this.partsList = partsList;
        this.resultImage = resultImage;
        this.resultTypeText = resultTypeText;
        this.scoreList = scoreList;
        this.similarText = similarText;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.totalText = totalText;
        this.tryListButton = tryListButton;
        this.flProgressShade = flProgressShade;
        this.fragmentResultDisplayIconButton = fragmentResultDisplayIconButton;
        this.fragmentResultCircle = fragmentResultCircle;
        this.fragmentResultSearchButtonText = fragmentResultSearchButtonText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentResultBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.amazonList;
            View amazonList = rootView.findViewById(id);
            if (amazonList == null) {
                break missingId;
            }
            id = R.id.amazonListButton;
            MaterialButton amazonListButton = rootView.findViewById(id);
            if (amazonListButton == null) {
                break missingId;
            }
            id = R.id.amazonWebView;
            TouchyWebView amazonWebView = rootView.findViewById(id);
            if (amazonWebView == null) {
                break missingId;
            }
            id = R.id.backTopButton;
            MaterialButton backTopButton = rootView.findViewById(id);
            if (backTopButton == null) {
                break missingId;
            }
            id = R.id.balanceList;
            ConstraintLayout balanceList = rootView.findViewById(id);
            if (balanceList == null) {
                break missingId;
            }
            id = R.id.body_text;
            TextView bodyText = rootView.findViewById(id);
            if (bodyText == null) {
                break missingId;
            }
            id = R.id.close_icon;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.face_file_tag_image_view;
            ImageView faceFileTagImageView = rootView.findViewById(id);
            if (faceFileTagImageView == null) {
                break missingId;
            }
            id = R.id.face_file_tag_view;
            View faceFileTagView = rootView.findViewById(id);
            if (faceFileTagView == null) {
                break missingId;
            }
            id = R.id.face_file_theme_button;
            MaterialButton faceFileThemeButton = rootView.findViewById(id);
            if (faceFileThemeButton == null) {
                break missingId;
            }
            id = R.id.face_shape_tag_button;
            MaterialButton faceShapeTagButton = rootView.findViewById(id);
            if (faceShapeTagButton == null) {
                break missingId;
            }
            id = R.id.face_shape_tag_view;
            View faceShapeTagView = rootView.findViewById(id);
            if (faceShapeTagView == null) {
                break missingId;
            }
            id = R.id.goldenRatioSimulator;
            PushButton goldenRatioSimulator = rootView.findViewById(id);
            if (goldenRatioSimulator == null) {
                break missingId;
            }
            id = R.id.header_text;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.item1;
            ConstraintLayout item1 = rootView.findViewById(id);
            if (item1 == null) {
                break missingId;
            }
            id = R.id.item2;
            ConstraintLayout item2 = rootView.findViewById(id);
            if (item2 == null) {
                break missingId;
            }
            id = R.id.item3;
            ConstraintLayout item3 = rootView.findViewById(id);
            if (item3 == null) {
                break missingId;
            }
            id = R.id.item4;
            ConstraintLayout item4 = rootView.findViewById(id);
            if (item4 == null) {
                break missingId;
            }
            id = R.id.itemRankImage;
            ImageView itemRankImage = rootView.findViewById(id);
            if (itemRankImage == null) {
                break missingId;
            }
            id = R.id.itemTypeText;
            TextView itemTypeText = rootView.findViewById(id);
            if (itemTypeText == null) {
                break missingId;
            }
            id = R.id.notice_icon;
            ImageView noticeIcon = rootView.findViewById(id);
            if (noticeIcon == null) {
                break missingId;
            }
            id = R.id.partsList;
            ConstraintLayout partsList = rootView.findViewById(id);
            if (partsList == null) {
                break missingId;
            }
            id = R.id.resultImage;
            CircleImageView resultImage = rootView.findViewById(id);
            if (resultImage == null) {
                break missingId;
            }
            id = R.id.resultTypeText;
            TextView resultTypeText = rootView.findViewById(id);
            if (resultTypeText == null) {
                break missingId;
            }
            id = R.id.scoreList;
            ConstraintLayout scoreList = rootView.findViewById(id);
            if (scoreList == null) {
                break missingId;
            }
            id = R.id.similarText;
            TextView similarText = rootView.findViewById(id);
            if (similarText == null) {
                break missingId;
            }
            id = R.id.star1;
            ImageView star1 = rootView.findViewById(id);
            if (star1 == null) {
                break missingId;
            }
            id = R.id.star2;
            ImageView star2 = rootView.findViewById(id);
            if (star2 == null) {
                break missingId;
            }
            id = R.id.star3;
            ImageView star3 = rootView.findViewById(id);
            if (star3 == null) {
                break missingId;
            }
            id = R.id.star4;
            ImageView star4 = rootView.findViewById(id);
            if (star4 == null) {
                break missingId;
            }
            id = R.id.star5;
            ImageView star5 = rootView.findViewById(id);
            if (star5 == null) {
                break missingId;
            }
            id = R.id.totalText;
            TextView totalText = rootView.findViewById(id);
            if (totalText == null) {
                break missingId;
            }
            id = R.id.tryListButton;
            MaterialButton tryListButton = rootView.findViewById(id);
            if (tryListButton == null) {
                break missingId;
            }
            id = R.id.fl_progress_shade;
            FrameLayout flProgressShade = rootView.findViewById(id);
            if (flProgressShade == null) {
                break missingId;
            }
            id = R.id.fragment_result_display_icon_button;
            MaterialButton fragmentResultDisplayIconButton = rootView.findViewById(id);
            if (fragmentResultDisplayIconButton == null) {
                break missingId;
            }
            id = R.id.fragment_result_circle;
            CircleImageView fragmentResultCircle = rootView.findViewById(id);
            if (fragmentResultCircle == null) {
                break missingId;
            }
            id = R.id.fragment_result_search_button_text;
            TextView fragmentResultSearchButtonText = rootView.findViewById(id);
            if (fragmentResultSearchButtonText == null) {
                break missingId;
            }
            return new FragmentResultBinding((FrameLayout) rootView, amazonList, amazonListButton, amazonWebView, backTopButton, balanceList, bodyText, closeIcon, faceFileTagImageView, faceFileTagView, faceFileThemeButton, faceShapeTagButton, faceShapeTagView, goldenRatioSimulator, headerText, item1, item2, item3, item4, itemRankImage, itemTypeText, noticeIcon, partsList, resultImage, resultTypeText, scoreList, similarText, star1, star2, star3, star4, star5, totalText, tryListButton, flProgressShade, fragmentResultDisplayIconButton, fragmentResultCircle, fragmentResultSearchButtonText);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
