package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_result_parent.xml, as the Android build generates it. */
public final class ActivityResultParentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout layoutRoot;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final Button pushButton;
    public final Button commonButton;
    public final Button resultButton;
    public final Button recordButton;
    public final Button resultSubButton;
    public final Button extraButton;

    public ActivityResultParentBinding(ConstraintLayout rootView, LinearLayout layoutRoot, TabLayout tabLayout, ViewPager2 viewPager, Button pushButton, Button commonButton, Button resultButton, Button recordButton, Button resultSubButton, Button extraButton) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.pushButton = pushButton;
        this.commonButton = commonButton;
        this.resultButton = resultButton;
        this.recordButton = recordButton;
        this.resultSubButton = resultSubButton;
        this.extraButton = extraButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityResultParentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityResultParentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_result_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityResultParentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layout_root;
            LinearLayout layoutRoot = rootView.findViewById(id);
            if (layoutRoot == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.push_button;
            Button pushButton = rootView.findViewById(id);
            if (pushButton == null) {
                break missingId;
            }
            id = R.id.common_button;
            Button commonButton = rootView.findViewById(id);
            if (commonButton == null) {
                break missingId;
            }
            id = R.id.result_button;
            Button resultButton = rootView.findViewById(id);
            if (resultButton == null) {
                break missingId;
            }
            id = R.id.record_button;
            Button recordButton = rootView.findViewById(id);
            if (recordButton == null) {
                break missingId;
            }
            id = R.id.result_sub_button;
            Button resultSubButton = rootView.findViewById(id);
            if (resultSubButton == null) {
                break missingId;
            }
            id = R.id.extra_button;
            Button extraButton = rootView.findViewById(id);
            if (extraButton == null) {
                break missingId;
            }
            return new ActivityResultParentBinding((ConstraintLayout) rootView, layoutRoot, tabLayout, viewPager, pushButton, commonButton, resultButton, recordButton, resultSubButton, extraButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
