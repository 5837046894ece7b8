/*
 * Inflates or binds the policy layout and exposes its root and its one button. Both inflate
 * overloads call bind, which finds that button or throws a NullPointerException naming its id.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/view_policy.xml, as the Android build generates it. */
public final class ViewPolicyBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button gotoPolicyButton;

    public ViewPolicyBinding(LinearLayout rootView, Button gotoPolicyButton) {
        this.rootView = rootView;
        this.gotoPolicyButton = gotoPolicyButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewPolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPolicyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the addView below attaches only when asked, and
        // true with a null parent would throw.
        View root = inflater.inflate(R.layout.view_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPolicyBinding bind(View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the shared error path below, while
        // success returns from inside the block.
        missingId: {
            id = R.id.goto_policy_button;
            Button gotoPolicyButton = rootView.findViewById(id);
            if (gotoPolicyButton == null) {
                break missingId;
            }
            return new ViewPolicyBinding((LinearLayout) rootView, gotoPolicyButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
