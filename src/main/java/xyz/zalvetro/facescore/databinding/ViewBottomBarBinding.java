package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/view_bottom_bar.xml, as the Android build generates it. */
public final class ViewBottomBarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout adContainer;
    public final MaterialButton backButton;
    public final MaterialButton helpButton;
    public final MaterialButton nextButton;

    public ViewBottomBarBinding(LinearLayout rootView, FrameLayout adContainer, MaterialButton backButton, MaterialButton helpButton, MaterialButton nextButton) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.helpButton = helpButton;
        this.nextButton = nextButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewBottomBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBottomBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewBottomBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ad_container;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.back_button;
            MaterialButton backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.help_button;
            MaterialButton helpButton = rootView.findViewById(id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.next_button;
            MaterialButton nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }
            return new ViewBottomBarBinding((LinearLayout) rootView, adContainer, backButton, helpButton, nextButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
