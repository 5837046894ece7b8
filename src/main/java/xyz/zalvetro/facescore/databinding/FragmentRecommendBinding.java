/*
 * Inflates or binds the recommend page layout and exposes its root frame and its one web view.
 * Both inflate overloads inflate the layout unattached, add the root themselves when asked, and
 * end in bind. bind looks up the web view and throws if the layout lacks it.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/fragment_recommend.xml, as the Android build generates it. */
public final class FragmentRecommendBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final WebView webView;

    public FragmentRecommendBinding(FrameLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so attachToParent alone decides. With
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRecommendBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a FrameLayout; any other root fails here with
            // ClassCastException.
            return new FragmentRecommendBinding((FrameLayout) rootView, webView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
