/*
 * Inflates activity_result_parent with no parent. The private constructor fixes references to a
 * TabLayout, a ViewPager2 and six buttons, and getRoot returns the ConstraintLayout root. Nothing
 * here links the tab bar to the pager.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import xyz.zalvetro.facescore.R;

/** The views of the result screen (res/layout/activity_result_parent.xml). */
public final class ActivityResultParentBinding {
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

    private ActivityResultParentBinding(View root) {
        // The cast requires a ConstraintLayout root and fails with ClassCastException before any
        // lookup otherwise.
        this.rootView = (ConstraintLayout) root;
        this.layoutRoot = root.findViewById(R.id.layout_root);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
        // The button lookups are unchecked. Any id the layout lacks leaves that field null.
        this.pushButton = root.findViewById(R.id.push_button);
        this.commonButton = root.findViewById(R.id.common_button);
        this.resultButton = root.findViewById(R.id.result_button);
        this.recordButton = root.findViewById(R.id.record_button);
        this.resultSubButton = root.findViewById(R.id.result_sub_button);
        this.extraButton = root.findViewById(R.id.extra_button);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityResultParentBinding inflate(LayoutInflater inflater) {
        return new ActivityResultParentBinding(inflater.inflate(R.layout.activity_result_parent, null, false));
    }
}
