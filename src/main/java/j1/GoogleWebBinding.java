package j1;

import android.webkit.WebView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import xyz.zalvetro.facescore.view.PushButton;

/** View binding of the Google web page layout (2131558433); GoogleWebActivity fills its fields. */
public final class GoogleWebBinding {
    public PushButton backButton;
    public ConstraintLayout toolbar;
    public TextView titleView;
    public WebView webView;
}
