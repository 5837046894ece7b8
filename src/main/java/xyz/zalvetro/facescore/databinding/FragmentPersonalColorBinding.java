package xyz.zalvetro.facescore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;
import xyz.zalvetro.facescore.view.PushButton;
import xyz.zalvetro.facescore.view.TouchyWebView;
import xyz.zalvetro.facescore.R;

/** View binding for res/layout/fragment_personal_color.xml, as the Android build generates it. */
public final class FragmentPersonalColorBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final MaterialButton actionButton;
    public final PushButton advertisementA;
    public final ImageView advertisementABalloon;
    public final PushButton advertisementF;
    public final ImageView advertisementFBalloon;
    public final PushButton advertisementS;
    public final ImageView advertisementSBalloon;
    public final PushButton advertisementW;
    public final ImageView advertisementWBalloon;
    public final TextView beforTitle;
    public final MaterialButton button;
    public final ImageView closeButton;
    public final TextView diagnosisText;
    public final View hairDiagnosisButton;
    public final ImageView icon;
    public final TextView illustrateTitle;
    public final ImageView imageView;
    public final MaterialButton lookMore;
    public final View seeButton;
    public final MaterialButton seeHome;
    public final MaterialButton seeResults;
    public final TextView textDescription;
    public final TextView textTitle;
    public final TouchyWebView webView;
    public final FrameLayout flProgressShade;
    public final MaterialButton textTermImageExplain;
    public final CircleImageView viewImage;

    public FragmentPersonalColorBinding(FrameLayout rootView, MaterialButton actionButton, PushButton advertisementA, ImageView advertisementABalloon, PushButton advertisementF, ImageView advertisementFBalloon, PushButton advertisementS, ImageView advertisementSBalloon, PushButton advertisementW, ImageView advertisementWBalloon, TextView beforTitle, MaterialButton button, ImageView closeButton, TextView diagnosisText, View hairDiagnosisButton, ImageView icon, TextView illustrateTitle, ImageView imageView, MaterialButton lookMore, View seeButton, MaterialButton seeHome, MaterialButton seeResults, TextView textDescription, TextView textTitle, TouchyWebView webView, FrameLayout flProgressShade, MaterialButton textTermImageExplain, CircleImageView viewImage) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.advertisementA = advertisementA;
        this.advertisementABalloon = advertisementABalloon;
        this.advertisementF = advertisementF;
        this.advertisementFBalloon = advertisementFBalloon;
        this.advertisementS = advertisementS;
        this.advertisementSBalloon = advertisementSBalloon;
        this.advertisementW = advertisementW;
        this.advertisementWBalloon = advertisementWBalloon;
        this.beforTitle = beforTitle;
        this.button = button;
        this.closeButton = closeButton;
        this.diagnosisText = diagnosisText;
        this.hairDiagnosisButton = hairDiagnosisButton;
        this.icon = icon;
        this.illustrateTitle = illustrateTitle;
        this.imageView = imageView;
        this.lookMore = lookMore;
        this.seeButton = seeButton;
        this.seeHome = seeHome;
        this.seeResults = seeResults;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.webView = webView;
        this.flProgressShade = flProgressShade;
        this.textTermImageExplain = textTermImageExplain;
        this.viewImage = viewImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentPersonalColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPersonalColorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_personal_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPersonalColorBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.action_button;
            MaterialButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.advertisement_a;
            PushButton advertisementA = rootView.findViewById(id);
            if (advertisementA == null) {
                break missingId;
            }
            id = R.id.advertisement_a_balloon;
            ImageView advertisementABalloon = rootView.findViewById(id);
            if (advertisementABalloon == null) {
                break missingId;
            }
            id = R.id.advertisement_f;
            PushButton advertisementF = rootView.findViewById(id);
            if (advertisementF == null) {
                break missingId;
            }
            id = R.id.advertisement_f_balloon;
            ImageView advertisementFBalloon = rootView.findViewById(id);
            if (advertisementFBalloon == null) {
                break missingId;
            }
            id = R.id.advertisement_s;
            PushButton advertisementS = rootView.findViewById(id);
            if (advertisementS == null) {
                break missingId;
            }
            id = R.id.advertisement_s_balloon;
            ImageView advertisementSBalloon = rootView.findViewById(id);
            if (advertisementSBalloon == null) {
                break missingId;
            }
            id = R.id.advertisement_w;
            PushButton advertisementW = rootView.findViewById(id);
            if (advertisementW == null) {
                break missingId;
            }
            id = R.id.advertisement_w_balloon;
            ImageView advertisementWBalloon = rootView.findViewById(id);
            if (advertisementWBalloon == null) {
                break missingId;
            }
            id = R.id.befor_title;
            TextView beforTitle = rootView.findViewById(id);
            if (beforTitle == null) {
                break missingId;
            }
            id = R.id.button;
            MaterialButton button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }
            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.diagnosis_text;
            TextView diagnosisText = rootView.findViewById(id);
            if (diagnosisText == null) {
                break missingId;
            }
            id = R.id.hair_diagnosis_button;
            View hairDiagnosisButton = rootView.findViewById(id);
            if (hairDiagnosisButton == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.illustrate_title;
            TextView illustrateTitle = rootView.findViewById(id);
            if (illustrateTitle == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.look_more;
            MaterialButton lookMore = rootView.findViewById(id);
            if (lookMore == null) {
                break missingId;
            }
            id = R.id.see_button;
            View seeButton = rootView.findViewById(id);
            if (seeButton == null) {
                break missingId;
            }
            id = R.id.see_home;
            MaterialButton seeHome = rootView.findViewById(id);
            if (seeHome == null) {
                break missingId;
            }
            id = R.id.see_results;
            MaterialButton seeResults = rootView.findViewById(id);
            if (seeResults == null) {
                break missingId;
            }
            id = R.id.text_description;
            TextView textDescription = rootView.findViewById(id);
            if (textDescription == null) {
                break missingId;
            }
            id = R.id.text_title;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }
            id = R.id.web_view;
            TouchyWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }
            id = R.id.fl_progress_shade;
            FrameLayout flProgressShade = rootView.findViewById(id);
            if (flProgressShade == null) {
                break missingId;
            }
            id = R.id.text_term_image_explain;
            MaterialButton textTermImageExplain = rootView.findViewById(id);
            if (textTermImageExplain == null) {
                break missingId;
            }
            id = R.id.view_image;
            CircleImageView viewImage = rootView.findViewById(id);
            if (viewImage == null) {
                break missingId;
            }
            return new FragmentPersonalColorBinding((FrameLayout) rootView, actionButton, advertisementA, advertisementABalloon, advertisementF, advertisementFBalloon, advertisementS, advertisementSBalloon, advertisementW, advertisementWBalloon, beforTitle, button, closeButton, diagnosisText, hairDiagnosisButton, icon, illustrateTitle, imageView, lookMore, seeButton, seeHome, seeResults, textDescription, textTitle, webView, flProgressShade, textTermImageExplain, viewImage);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
