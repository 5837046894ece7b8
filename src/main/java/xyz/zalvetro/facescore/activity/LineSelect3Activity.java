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

public final class LineSelect3Activity extends BaseLineSelectActivity {
    public LineView noseL;
    public LineView noseCenter;
    public LineView noseR;

    @Override
    public final void initViews() {
        // The lines sit at 45%, 50% and 55% of the container width, for example 486, 540 and 594
        // for a 1080-pixel container. The result depends on the container having been laid out.
        this.noseL = addVerticalLine(((FrameLayout) getBinding().lineContainer).getWidth() * 0.45F);
        this.noseCenter = addVerticalLine(((FrameLayout) getBinding().lineContainer).getWidth() * 0.5F);
        this.noseR = addVerticalLine(((FrameLayout) getBinding().lineContainer).getWidth() * 0.55F);
        LineView lineView = this.noseL;
        if (lineView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noseL");
            throw null;
        }
        LineView lineView2 = this.noseCenter;
        if (lineView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noseCenter");
            throw null;
        }
        lineView.setNextLineView(lineView2);
        LineView lineView3 = this.noseCenter;
        if (lineView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noseCenter");
            throw null;
        }
        LineView lineView4 = this.noseR;
        if (lineView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noseR");
            throw null;
        }
        lineView3.setNextLineView(lineView4);
    }

    @Override
    public final void initListeners() {
        // Opens help step 5 with the fade pair that HelpActivity's finish mirrors.
        Intent intent = new Intent(this, HelpActivity.class);
        intent.putExtra("ARG_HELP_STEP", 5);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void updateLines() {
        // All three values are copied into the model before the intent is built, so putArguments
        // sees the updated model.
        FaceLineModel faceLineModel = getFaceLineModel();
        LineView lineView = this.noseL;
        if (lineView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noseL");
            throw null;
        }
        faceLineModel.noseL = lineView.getLineValue();
        FaceLineModel faceLineModel2 = getFaceLineModel();
        LineView lineView2 = this.noseCenter;
        if (lineView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noseCenter");
            throw null;
        }
        faceLineModel2.noseCenter = lineView2.getLineValue();
        FaceLineModel faceLineModel3 = getFaceLineModel();
        LineView lineView3 = this.noseR;
        if (lineView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noseR");
            throw null;
        }
        faceLineModel3.noseR = lineView3.getLineValue();
        // The next screen is LineSelect4Activity, which continues the sequence.
        Intent intent = new Intent(this, LineSelect4Activity.class);
        putArguments(intent);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs the inherited setup first. The header title uses the same string resource as
        // HelpActivity's step-5 title.
        super.onCreate(savedInstanceState);
        ((TextView) ((AppIntroductionBinding) getBinding().header).secondaryView).setText(getString(2131952114));
        ((TextView) ((AppIntroductionBinding) getBinding().header).secondaryView).setTextColor(getColor(2131099717));
        ((TextView) ((AppIntroductionBinding) getBinding().header).primaryView).setText("5/8");
        ActivityLineSelectBinding lineSelectBinding = getBinding();
        String description = getString(2131952115);
        ((TextView) lineSelectBinding.descriptionText).setText(description);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsHandler.trackScreen("STEP5\u753b\u9762", "LineSelect3Activity");
        // Help key 4 opens help step 5, and the key is marked after the help screen has been
        // started.
        if (AppHelper.shouldShowHelp(this, 4)) {
            initListeners();
            AppHelper.markHelpShown(this, 4);
        }
    }
}
