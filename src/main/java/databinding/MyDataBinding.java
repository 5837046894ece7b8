package databinding;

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
public final class MyDataBinding {
    public final View root;
    public final View appBar;
    public final View contentLayout;
    public final View aiChatButton;
    public final View feedbackButton;
    public final View closeButton;
    public final View genderIcon;
    public final View myDataTabIcon;
    public final View recommendTabIcon;
    public final View vipIcon;
    public final View homeAiChatView;
    public final View myDataTab;
    public final View recommendTab;
    public final View headerText;
    public final View myDataTabText;
    public final View recommendTabText;
    public final View overlay;
    public final View recommendBadge;

    public MyDataBinding(ConstraintLayout root, AppBarLayout appBar, View contentLayout, Button aiChatButton,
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
        this.recommendBadge = root.findViewById(R.id.recommend_badge);
    }
}
