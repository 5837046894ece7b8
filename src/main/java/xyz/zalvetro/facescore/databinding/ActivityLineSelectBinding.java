/*
 * Besides storing the six views it is given, the constructor builds an AppIntroductionBinding from
 * the header view's step and title texts. It also looks up the description text in the root. A
 * layout passed here therefore needs a header view that contains both of those children.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import layouts.AppIntroductionBinding;
import xyz.zalvetro.facescore.R;

/**
 * Binding of activity_line_select. BaseLineSelectActivity passes the views it looks up; the step
 * header and the description are found here.
 */
public final class ActivityLineSelectBinding {
    public final ImageView imageView;
    public final ViewLineSelectToolbarBinding toolbar;
    public final FrameLayout lineContainer;
    public final ViewLineSelectFooterBinding footer;
    public final ConstraintLayout root;
    public final TextView hintText;
    public final AppIntroductionBinding header;
    public final TextView descriptionText;

    public ActivityLineSelectBinding(ImageView imageView, ViewLineSelectToolbarBinding toolbar, FrameLayout lineContainer,
            ViewLineSelectFooterBinding footer, ConstraintLayout root, TextView hintText) {
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.lineContainer = lineContainer;
        this.footer = footer;
        this.root = root;
        this.hintText = hintText;
        // headerView is dereferenced straight away, so a root without R.id.header throws
        // NullPointerException here.
        View headerView = root.findViewById(R.id.header);
        // step_text and title_text are searched only inside headerView, so views with those ids
        // elsewhere in the layout are not picked up.
        this.header = new AppIntroductionBinding(headerView, headerView.findViewById(R.id.step_text),
                headerView.findViewById(R.id.title_text), 27);
        // This lookup searches the whole root, unlike the header's children. It gives null if the
        // layout has no description_text.
        this.descriptionText = root.findViewById(R.id.description_text);
    }
}
