/*
 * Binds the history layout's bar, back button, title and list, and fails fast if any of them is
 * absent. inflate builds the tree, bind resolves the views in order, and the constructor stores
 * them. getRoot returns the ConstraintLayout that RecordActivity passes to setContentView.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.view.PushButton;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/activity_record.xml, as the Android build generates it. */
public final class ActivityRecordBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout barLayout;
    public final PushButton backButton;
    public final TextView titleText;
    public final RecyclerView recyclerView;

    public ActivityRecordBinding(ConstraintLayout rootView, ConstraintLayout barLayout, PushButton backButton, TextView titleText, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.barLayout = barLayout;
        this.backButton = backButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * RecordActivity uses this form, with no parent and nothing attached.
     */
    public static ActivityRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so bind always receives the layout's own root.
        // When attachToParent is true, the root is added to parent by hand, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.activity_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRecordBinding bind(View rootView) {
        int id;
        // id is updated before every lookup, so after a break it names the view that failed. The
        // checks run bar_layout, back_button, title_text, recycler_view, and only the first absent
        // one is reported. With only recycler_view absent, the first three lookups succeed and the
        // message names recycler_view.
        missingId: {
            id = R.id.bar_layout;
            // findViewById searches the whole tree, so back_button and title_text are found
            // whether or not they sit inside bar_layout.
            ConstraintLayout barLayout = rootView.findViewById(id);
            if (barLayout == null) {
                break missingId;
            }
            id = R.id.back_button;
            PushButton backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout. Any other root type
            // throws ClassCastException.
            return new ActivityRecordBinding((ConstraintLayout) rootView, barLayout, backButton, titleText, recyclerView);
        }
        // getResourceName returns the package:type/entry form, so an absent recycler_view yields a
        // message ending in id/recycler_view.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
