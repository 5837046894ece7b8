package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/view_category_card.xml, as the Android build generates it. */
public final class ViewCategoryCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView categoryResult;
    public final View categoryResultText;
    public final View categoryCardBackground;
    public final ImageView categoryCardFaceShapeIcon;
    public final ImageView categoryCardHeaderImage;
    public final View categoryCardHistoryIcon;
    public final TextView categoryDate;
    public final TextView categoryDescription;
    public final View categoryDivider;
    public final View categoryDoor;
    public final TextView categoryName;
    public final TextView categoryResultLeftBottom;
    public final TextView categoryResultLeftTop;
    public final TextView categoryResultRightBottom;
    public final TextView categoryResultRightTop;
    public final TextView categoryTitle;

    public ViewCategoryCardBinding(LinearLayout rootView, TextView categoryResult, View categoryResultText, View categoryCardBackground, ImageView categoryCardFaceShapeIcon, ImageView categoryCardHeaderImage, View categoryCardHistoryIcon, TextView categoryDate, TextView categoryDescription, View categoryDivider, View categoryDoor, TextView categoryName, TextView categoryResultLeftBottom, TextView categoryResultLeftTop, TextView categoryResultRightBottom, TextView categoryResultRightTop, TextView categoryTitle) {
        this.rootView = rootView;
        this.categoryResult = categoryResult;
        this.categoryResultText = categoryResultText;
        this.categoryCardBackground = categoryCardBackground;
        this.categoryCardFaceShapeIcon = categoryCardFaceShapeIcon;
        this.categoryCardHeaderImage = categoryCardHeaderImage;
        this.categoryCardHistoryIcon = categoryCardHistoryIcon;
        this.categoryDate = categoryDate;
        this.categoryDescription = categoryDescription;
        this.categoryDivider = categoryDivider;
        this.categoryDoor = categoryDoor;
        this.categoryName = categoryName;
        this.categoryResultLeftBottom = categoryResultLeftBottom;
        this.categoryResultLeftTop = categoryResultLeftTop;
        this.categoryResultRightBottom = categoryResultRightBottom;
        this.categoryResultRightTop = categoryResultRightTop;
        this.categoryTitle = categoryTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewCategoryCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCategoryCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_category_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCategoryCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.categoryResult;
            TextView categoryResult = rootView.findViewById(id);
            if (categoryResult == null) {
                break missingId;
            }
            id = R.id.categoryResultText;
            View categoryResultText = rootView.findViewById(id);
            if (categoryResultText == null) {
                break missingId;
            }
            id = R.id.category_card_background;
            View categoryCardBackground = rootView.findViewById(id);
            if (categoryCardBackground == null) {
                break missingId;
            }
            id = R.id.category_card_face_shape_icon;
            ImageView categoryCardFaceShapeIcon = rootView.findViewById(id);
            if (categoryCardFaceShapeIcon == null) {
                break missingId;
            }
            id = R.id.category_card_header_image;
            ImageView categoryCardHeaderImage = rootView.findViewById(id);
            if (categoryCardHeaderImage == null) {
                break missingId;
            }
            id = R.id.category_card_historyIcon;
            View categoryCardHistoryIcon = rootView.findViewById(id);
            if (categoryCardHistoryIcon == null) {
                break missingId;
            }
            id = R.id.category_date;
            TextView categoryDate = rootView.findViewById(id);
            if (categoryDate == null) {
                break missingId;
            }
            id = R.id.category_description;
            TextView categoryDescription = rootView.findViewById(id);
            if (categoryDescription == null) {
                break missingId;
            }
            id = R.id.category_divider;
            View categoryDivider = rootView.findViewById(id);
            if (categoryDivider == null) {
                break missingId;
            }
            id = R.id.category_door;
            View categoryDoor = rootView.findViewById(id);
            if (categoryDoor == null) {
                break missingId;
            }
            id = R.id.category_name;
            TextView categoryName = rootView.findViewById(id);
            if (categoryName == null) {
                break missingId;
            }
            id = R.id.category_result_left_bottom;
            TextView categoryResultLeftBottom = rootView.findViewById(id);
            if (categoryResultLeftBottom == null) {
                break missingId;
            }
            id = R.id.category_result_left_top;
            TextView categoryResultLeftTop = rootView.findViewById(id);
            if (categoryResultLeftTop == null) {
                break missingId;
            }
            id = R.id.category_result_right_bottom;
            TextView categoryResultRightBottom = rootView.findViewById(id);
            if (categoryResultRightBottom == null) {
                break missingId;
            }
            id = R.id.category_result_right_top;
            TextView categoryResultRightTop = rootView.findViewById(id);
            if (categoryResultRightTop == null) {
                break missingId;
            }
            id = R.id.category_title;
            TextView categoryTitle = rootView.findViewById(id);
            if (categoryTitle == null) {
                break missingId;
            }
            return new ViewCategoryCardBinding((LinearLayout) rootView, categoryResult, categoryResultText, categoryCardBackground, categoryCardFaceShapeIcon, categoryCardHeaderImage, categoryCardHistoryIcon, categoryDate, categoryDescription, categoryDivider, categoryDoor, categoryName, categoryResultLeftBottom, categoryResultLeftTop, categoryResultRightBottom, categoryResultRightTop, categoryTitle);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
