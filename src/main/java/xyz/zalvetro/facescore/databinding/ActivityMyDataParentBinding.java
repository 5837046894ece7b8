package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_my_data_parent.xml, as the Android build generates it. */
public final class ActivityMyDataParentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppBarLayout appBar;
    public final Toolbar toolbarView;
    public final ImageView closeIcon;
    public final TextView headerText;
    public final ImageView genderIcon;
    public final ImageView vipIcon;
    public final View contentLayout;
    public final FrameLayout fragmentContainer;
    public final View homeAiChatView;
    public final Button aiChatButton;
    public final Button feedbackButton;
    public final LinearLayout tabBar;
    public final ConstraintLayout toolbar;
    public final ConstraintLayout myDataTab;
    public final ImageView myDataTabIcon;
    public final TextView myDataTabText;
    public final ConstraintLayout recommendTab;
    public final ImageView recommendTabIcon;
    public final TextView recommendTabText;
    public final ImageView recommendBadge;
    public final View overlayView;

    public ActivityMyDataParentBinding(ConstraintLayout rootView, AppBarLayout appBar, Toolbar toolbarView, ImageView closeIcon, TextView headerText, ImageView genderIcon, ImageView vipIcon, View contentLayout, FrameLayout fragmentContainer, View homeAiChatView, Button aiChatButton, Button feedbackButton, LinearLayout tabBar, ConstraintLayout toolbar, ConstraintLayout myDataTab, ImageView myDataTabIcon, TextView myDataTabText, ConstraintLayout recommendTab, ImageView recommendTabIcon, TextView recommendTabText, ImageView recommendBadge, View overlayView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.toolbarView = toolbarView;
        this.closeIcon = closeIcon;
        this.headerText = headerText;
        this.genderIcon = genderIcon;
        this.vipIcon = vipIcon;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.homeAiChatView = homeAiChatView;
        this.aiChatButton = aiChatButton;
        this.feedbackButton = feedbackButton;
        this.tabBar = tabBar;
        this.toolbar = toolbar;
        this.myDataTab = myDataTab;
        this.myDataTabIcon = myDataTabIcon;
        this.myDataTabText = myDataTabText;
        this.recommendTab = recommendTab;
        this.recommendTabIcon = recommendTabIcon;
        this.recommendTabText = recommendTabText;
        this.recommendBadge = recommendBadge;
        this.overlayView = overlayView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMyDataParentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMyDataParentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_data_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMyDataParentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.toolbar_view;
            Toolbar toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            id = R.id.close_icon;
            ImageView closeIcon = rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.header_text;
            TextView headerText = rootView.findViewById(id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.gender_icon;
            ImageView genderIcon = rootView.findViewById(id);
            if (genderIcon == null) {
                break missingId;
            }
            id = R.id.vip_icon;
            ImageView vipIcon = rootView.findViewById(id);
            if (vipIcon == null) {
                break missingId;
            }
            id = R.id.content_layout;
            View contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.home_ai_chat_view;
            View homeAiChatView = rootView.findViewById(id);
            if (homeAiChatView == null) {
                break missingId;
            }
            id = R.id.ai_chat_button;
            Button aiChatButton = rootView.findViewById(id);
            if (aiChatButton == null) {
                break missingId;
            }
            id = R.id.feedback_button;
            Button feedbackButton = rootView.findViewById(id);
            if (feedbackButton == null) {
                break missingId;
            }
            id = R.id.tab_bar;
            LinearLayout tabBar = rootView.findViewById(id);
            if (tabBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            ConstraintLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.my_data_tab;
            ConstraintLayout myDataTab = rootView.findViewById(id);
            if (myDataTab == null) {
                break missingId;
            }
            id = R.id.my_data_tab_icon;
            ImageView myDataTabIcon = rootView.findViewById(id);
            if (myDataTabIcon == null) {
                break missingId;
            }
            id = R.id.my_data_tab_text;
            TextView myDataTabText = rootView.findViewById(id);
            if (myDataTabText == null) {
                break missingId;
            }
            id = R.id.recommend_tab;
            ConstraintLayout recommendTab = rootView.findViewById(id);
            if (recommendTab == null) {
                break missingId;
            }
            id = R.id.recommend_tab_icon;
            ImageView recommendTabIcon = rootView.findViewById(id);
            if (recommendTabIcon == null) {
                break missingId;
            }
            id = R.id.recommend_tab_text;
            TextView recommendTabText = rootView.findViewById(id);
            if (recommendTabText == null) {
                break missingId;
            }
            id = R.id.recommend_badge;
            ImageView recommendBadge = rootView.findViewById(id);
            if (recommendBadge == null) {
                break missingId;
            }
            id = R.id.overlay_view;
            View overlayView = rootView.findViewById(id);
            if (overlayView == null) {
                break missingId;
            }
            return new ActivityMyDataParentBinding((ConstraintLayout) rootView, appBar, toolbarView, closeIcon, headerText, genderIcon, vipIcon, contentLayout, fragmentContainer, homeAiChatView, aiChatButton, feedbackButton, tabBar, toolbar, myDataTab, myDataTabIcon, myDataTabText, recommendTab, recommendTabIcon, recommendTabText, recommendBadge, overlayView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
