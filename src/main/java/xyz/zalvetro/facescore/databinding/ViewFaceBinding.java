package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/view_face.xml, as the Android build generates it. */
public final class ViewFaceBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ShapeableImageView imageView;
    public final TextView line;
    public final TextView date;

    public ViewFaceBinding(LinearLayout rootView, ShapeableImageView imageView, TextView line, TextView date) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.line = line;
        this.date = date;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewFaceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewFaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewFaceBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageView;
            ShapeableImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.line;
            TextView line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }
            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }
            return new ViewFaceBinding((LinearLayout) rootView, imageView, line, date);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
