/*
 * Step seven of eight in the face-line flow. initViews draws three horizontal lines at 30%, 40%
 * and 60% of the line container's height and chains them in that order. updateLines writes their
 * values into the model from getFaceLineModel, then starts LineSelect6Activity with the same
 * arguments. Each resume logs the screen, and the first one that finds AppHelper's flag unset
 * shows this step's help.
 */
package xyz.zalvetro.facescore.activity;

import app.facescore.listeners.LineView;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import xyz.zalvetro.facescore.model.FaceLineModel;

import app.platform.AnalyticsHandler;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppHelper;

public final class LineSelect5Activity
extends BaseLineSelectActivity {
    /**
     * These fields are null until initViews creates the lines. Reading one earlier throws Kotlin's
     * uninitialized-property exception, not a plain NullPointerException.
     */
    public LineView eyeBottom;
    public LineView eyeTop;
    public LineView noseBottom;

    @Override
    public final void initListeners() {
        // Shows HelpActivity at help step 7 and replaces the default transition with the platform
        // fade animations.
        Intent intent = new Intent(this, HelpActivity.class);
        intent.putExtra("ARG_HELP_STEP", 7);
        this.startActivity(intent);
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void initViews() {
        LineView lineView;
        // Offsets scale with the container's laid-out height. For an 800 px container the lines
        // start at 240, 320 and 480 px; before layout the height is 0 and all three would start at
        // the top.
        this.eyeTop = this.addHorizontalLine(((FrameLayout)this.getBinding().lineContainer).getHeight() * 0.3f);
        this.eyeBottom = this.addHorizontalLine(((FrameLayout)this.getBinding().lineContainer).getHeight() * 0.4f);
        this.noseBottom = this.addHorizontalLine(((FrameLayout)this.getBinding().lineContainer).getHeight() * 0.6f);
        LineView lineView2 = this.eyeTop;
        if (lineView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eyeTop");
            throw null;
        }
        if ((lineView = this.eyeBottom) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eyeBottom");
            throw null;
        }
        // Two links are made in creation order, eyeTop to eyeBottom and then eyeBottom to
        // noseBottom.
        lineView2.setNextLineView(lineView);
        lineView2 = this.eyeBottom;
        if (lineView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eyeBottom");
            throw null;
        }
        if ((lineView = this.noseBottom) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noseBottom");
            throw null;
        }
        lineView2.setNextLineView(lineView);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((TextView)this.getBinding().header.secondaryView).setText(this.getString(2131952120));
        ((TextView)this.getBinding().header.secondaryView).setTextColor(this.getColor(2131099717));
        ((TextView)this.getBinding().header.primaryView).setText("7/8");
        this.getBinding().descriptionText.setText(this.getString(2131952121));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsHandler.trackScreen("STEP7画面", "LineSelect5Activity");
        // Key 6 is checked and then marked after the help opens, so later resumes skip the help.
        if (AppHelper.shouldShowHelp(this, 6)) {
            this.initListeners();
            AppHelper.markHelpShown(this, 6);
        }
    }

    @Override
    public final void updateLines() {
        // The model is held in an Object variable and cast back to FaceLineModel for each write.
        // Each getLineValue result overwrites the matching model field.
        Object object = this.getFaceLineModel();
        LineView lineView = this.eyeTop;
        if (lineView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eyeTop");
            throw null;
        }
        ((FaceLineModel)object).eyeTop = lineView.getLineValue();
        object = this.getFaceLineModel();
        lineView = this.eyeBottom;
        if (lineView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eyeBottom");
            throw null;
        }
        ((FaceLineModel)object).eyeBottom = lineView.getLineValue();
        object = this.getFaceLineModel();
        lineView = this.noseBottom;
        if (lineView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noseBottom");
            throw null;
        }
        ((FaceLineModel)object).noseBottom = lineView.getLineValue();
        // Arguments are attached before the launch, so LineSelect6Activity starts with this
        // screen's values already in the model.
        object = new Intent(this, LineSelect6Activity.class);
        this.putArguments((Intent)object);
        this.startActivity((Intent)object);
    }
}
