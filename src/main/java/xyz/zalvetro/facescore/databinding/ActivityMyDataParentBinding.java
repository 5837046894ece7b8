/*
 * Holds the views of the my-data screen as final fields fixed at construction. These are the app
 * bar, the content area and two tabs, each a ConstraintLayout with its own icon and text. They
 * also include the header text, two buttons, the close, gender and VIP icons, and an overlay.
 * Apart from the badge lookup, every field is stored exactly as passed, with no null checks.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import xyz.zalvetro.facescore.R;

/**
 * View binding of the my-data / styling layout (2131558440), built by MyDataParentActivity from
 * the views it finds, in the order of their ids. The fragment container and the ConstraintLayout
 * at 2131362296 are passed but not kept; the recommend badge, which the activity does not pass,
 * is found in the root.
 */
public final class ActivityMyDataParentBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final View contentLayout;
    public final Button aiChatButton;
    public final Button feedbackButton;
    public final ImageView closeButton;
    public final ImageView genderIcon;
    public final ImageView myDataTabIcon;
    public final ImageView recommendTabIcon;
    public final ImageView vipIcon;
    public final View homeAiChatView;
    public final ConstraintLayout myDataTab;
    public final ConstraintLayout recommendTab;
    public final TextView headerText;
    public final TextView myDataTabText;
    public final TextView recommendTabText;
    public final View overlay;
    public final ImageView recommendBadge;

    /**
     * All 19 parameters must come in this exact order. Several share a type: five ImageViews, four
     * ConstraintLayouts and three TextViews. Swapping two of the same type still compiles but
     * binds the wrong view.
     */
    public ActivityMyDataParentBinding(ConstraintLayout root, AppBarLayout appBar, View contentLayout, Button aiChatButton,
            Button feedbackButton, ImageView closeButton, FrameLayout fragmentContainer, ImageView genderIcon,
            ImageView myDataTabIcon, ImageView recommendTabIcon, ImageView vipIcon, ConstraintLayout toolbar,
            View homeAiChatView, ConstraintLayout myDataTab, ConstraintLayout recommendTab, TextView headerText,
            TextView myDataTabText, TextView recommendTabText, View overlay) {
        this.root = root;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.aiChatButton = aiChatButton;
        this.feedbackButton = feedbackButton;
        this.closeButton = closeButton;
        this.genderIcon = genderIcon;
        this.myDataTabIcon = myDataTabIcon;
        this.recommendTabIcon = recommendTabIcon;
        this.vipIcon = vipIcon;
        this.homeAiChatView = homeAiChatView;
        this.myDataTab = myDataTab;
        this.recommendTab = recommendTab;
        this.headerText = headerText;
        this.myDataTabText = myDataTabText;
        this.recommendTabText = recommendTabText;
        this.overlay = overlay;
        // findViewById searches root and all its descendants. If no view has the id
        // recommend_badge, this field is null.
        this.recommendBadge = root.findViewById(R.id.recommend_badge);
    }
}
