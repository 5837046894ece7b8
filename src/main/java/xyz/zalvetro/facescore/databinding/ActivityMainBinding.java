/*
 * Inflates activity_main with no parent. The private constructor fixes references to its two
 * texts, four buttons and a FrameLayout. Callers can only get an instance through inflate.
 */
package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import xyz.zalvetro.facescore.R;

/** View binding of res/layout/activity_main.xml, the top screen MainActivity inflates. */
public final class ActivityMainBinding {
    public final View root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final Button button;
    public final Button faceButton;
    public final Button vipButton;
    public final Button historyButton;
    public final FrameLayout adContainer;

    /**
     * Lookups are not checked. An id absent from the layout leaves that field null, and the first
     * call on it throws.
     */
    private ActivityMainBinding(View root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.button = root.findViewById(R.id.button);
        this.faceButton = root.findViewById(R.id.face_button);
        this.vipButton = root.findViewById(R.id.vip_button);
        this.historyButton = root.findViewById(R.id.history_button);
        this.adContainer = root.findViewById(R.id.ad_container);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
