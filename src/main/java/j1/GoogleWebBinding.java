package j1;

import android.view.View;

/** View binding of the Google web page layout (2131558433); GoogleWebActivity fills its fields. */
public final class GoogleWebBinding {
    public View backButton;
    public View toolbar;
    public View titleView;
    public View webView;
}
