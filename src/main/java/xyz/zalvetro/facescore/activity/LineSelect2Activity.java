/*
 * This is the fourth of eight setup steps: four vertical lines are placed on the line container,
 * and their positions are saved into FaceLineModel as eyeLL, eyeLR, eyeRL and eyeRR. initViews
 * creates the lines and links them left to right. updateLines copies each line's value into the
 * model and opens LineSelect3Activity through putArguments. onCreate fills the header with the 4/8
 * progress label, and onResume opens HelpActivity at step 4 when AppHelper reports help key 3 as
 * due, then marks that key.
 */
package xyz.zalvetro.facescore.activity;

import app.platform.AnalyticsHandler;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import layouts.AppIntroductionBinding;

import xyz.zalvetro.facescore.databinding.ActivityLineSelectBinding;

import xyz.zalvetro.facescore.model.FaceLineModel;

import kotlin.jvm.internal.Intrinsics;

import app.facescore.listeners.LineView;

import app.util.AppHelper;

public final class LineSelect2Activity extends BaseLineSelectActivity {
    public LineView eyeLL;
    public LineView eyeLR;
    public LineView eyeRL;
    public LineView eyeRR;

    @Override
    public final void initViews() {
        // The four lines sit at 20%, 30%, 70% and 80% of the container width, for example 216,
        // 324, 756 and 864 for a 1080-pixel container. The container must already be laid out for
        // these offsets to be non-zero.
        this.eyeLL = addVerticalLine(((FrameLayout) getBinding().lineContainer).getWidth() * 0.2F);
        this.eyeLR = addVerticalLine(((FrameLayout) getBinding().lineContainer).getWidth() * 0.3F);
        this.eyeRL = addVerticalLine(((FrameLayout) getBinding().lineContainer).getWidth() * 0.7F);
        this.eyeRR = addVerticalLine(((FrameLayout) getBinding().lineContainer).getWidth() * 0.8F);
        // The links run eyeLL to eyeLR to eyeRL to eyeRR. Each field is null-checked before it is
        // linked.
        LineView lineView = this.eyeLL;
        if (lineView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eyeLL");
            throw null;
        }
        LineView lineView2 = this.eyeLR;
        if (lineView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eyeLR");
            throw null;
        }
        lineView.setNextLineView(lineView2);
        LineView lineView3 = this.eyeLR;
        if (lineView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eyeLR");
            throw null;
        }
        LineView lineView4 = this.eyeRL;
        if (lineView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eyeRL");
            throw null;
        }
        lineView3.setNextLineView(lineView4);
        LineView lineView5 = this.eyeRL;
        if (lineView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eyeRL");
            throw null;
        }
        LineView lineView6 = this.eyeRR;
        if (lineView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eyeRR");
            throw null;
        }
        lineView5.setNextLineView(lineView6);
    }

    @Override
    public final void initListeners() {
        // Opens help step 4 with the fade pair that HelpActivity's finish mirrors.
        Intent intent = new Intent(this, HelpActivity.class);
        intent.putExtra("ARG_HELP_STEP", 4);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void updateLines() {
        // The four values are saved in left-to-right order. All are in the model before
        // putArguments copies anything into the intent.
        FaceLineModel faceLineModel = getFaceLineModel();
        LineView lineView = this.eyeLL;
        if (lineView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eyeLL");
            throw null;
        }
        faceLineModel.eyeLL = lineView.getLineValue();
        FaceLineModel faceLineModel2 = getFaceLineModel();
        LineView lineView2 = this.eyeLR;
        if (lineView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eyeLR");
            throw null;
        }
        faceLineModel2.eyeLR = lineView2.getLineValue();
        FaceLineModel faceLineModel3 = getFaceLineModel();
        LineView lineView3 = this.eyeRL;
        if (lineView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eyeRL");
            throw null;
        }
        faceLineModel3.eyeRL = lineView3.getLineValue();
        FaceLineModel faceLineModel4 = getFaceLineModel();
        LineView lineView4 = this.eyeRR;
        if (lineView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eyeRR");
            throw null;
        }
        faceLineModel4.eyeRR = lineView4.getLineValue();
        // The next screen is LineSelect3Activity, which continues the sequence at step 5.
        Intent intent = new Intent(this, LineSelect3Activity.class);
        putArguments(intent);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs the inherited setup first. The header title uses the same string resource as
        // HelpActivity's step-4 title.
        super.onCreate(savedInstanceState);
        ((TextView) ((AppIntroductionBinding) getBinding().header).secondaryView).setText(getString(2131952111));
        ((TextView) ((AppIntroductionBinding) getBinding().header).secondaryView).setTextColor(getColor(2131099717));
        ((TextView) ((AppIntroductionBinding) getBinding().header).primaryView).setText("4/8");
        ActivityLineSelectBinding lineSelectBinding = getBinding();
        String description = getString(2131952112);
        ((TextView) lineSelectBinding.descriptionText).setText(description);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsHandler.trackScreen("STEP4\u753b\u9762", "LineSelect2Activity");
        // Help key 3 opens help step 4, and the key is marked only after the help screen has been
        // started.
        if (AppHelper.shouldShowHelp(this, 3)) {
            initListeners();
            AppHelper.markHelpShown(this, 3);
        }
    }
}
