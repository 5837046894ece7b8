/*
 * Unlike the other bindings here, the fields are not final and start out null. Nothing in this
 * class sets or checks them.
 */
package xyz.zalvetro.facescore.databinding;

import android.webkit.WebView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import xyz.zalvetro.facescore.view.PushButton;

/** View binding of activity_google_web; GoogleWebActivity fills its fields. */
public final class ActivityGoogleWebBinding {
    public PushButton backButton;
    public ConstraintLayout toolbar;
    public TextView titleView;
    public WebView webView;
}
