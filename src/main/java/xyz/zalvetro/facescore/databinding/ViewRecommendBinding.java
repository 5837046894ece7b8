/*
 * Inflates or binds the recommend panel and exposes its root, an inner recommendRoot layout, a
 * TouchyWebView and a button. Each inflate path ends in bind. bind finds the three children in
 * order and either returns a binding holding all of them or throws, naming the first id it could
 * not find.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import xyz.zalvetro.facescore.view.TouchyWebView;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/view_recommend.xml, as the Android build generates it. */
public final class ViewRecommendBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * recommendRoot is a child found by id, distinct from rootView, which is the inflated root
     * itself.
     */
    public final LinearLayout recommendRoot;
    public final TouchyWebView amazonWebview;
    public final MaterialButton recommendButton;

    public ViewRecommendBinding(LinearLayout rootView, LinearLayout recommendRoot, TouchyWebView amazonWebview, MaterialButton recommendButton) {
        this.rootView = rootView;
        this.recommendRoot = recommendRoot;
        this.amazonWebview = amazonWebview;
        this.recommendButton = recommendButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewRecommendBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so the error path can report which lookup failed.
        // If recommend_root is missing, the later two are never searched and the message names
        // recommend_root.
        missingId: {
            id = R.id.recommend_root;
            LinearLayout recommendRoot = rootView.findViewById(id);
            if (recommendRoot == null) {
                break missingId;
            }
            id = R.id.amazon_webview;
            TouchyWebView amazonWebview = rootView.findViewById(id);
            if (amazonWebview == null) {
                break missingId;
            }
            id = R.id.recommend_button;
            MaterialButton recommendButton = rootView.findViewById(id);
            if (recommendButton == null) {
                break missingId;
            }
            // The cast assumes the layout's top element is a LinearLayout; otherwise this throws
            // ClassCastException rather than the missing-view error.
            return new ViewRecommendBinding((LinearLayout) rootView, recommendRoot, amazonWebview, recommendButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
