/*
 * Final step, eight of eight, of the face-line flow, covering the mouth. initViews lays three
 * horizontal lines at 70%, 75% and 80% of the container height and links them top to bottom.
 * updateLines stores their values in the model from getFaceLineModel and opens PreviewActivity
 * with the same arguments. On resume the screen is logged, and this step's help can open once,
 * gated by AppHelper.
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

public final class LineSelect6Activity
extends BaseLineSelectActivity {
    /**
     * Each line field is null until initViews, and every access checks it, throwing Kotlin's
     * uninitialized-property exception when it is still unset.
     */
    public LineView mouthBottom;
    public LineView mouthCenter;
    public LineView mouthTop;

    @Override
    public final void initListeners() {
        // Launches HelpActivity for help step 8 with a platform fade in and out.
        Intent intent = new Intent(this, HelpActivity.class);
        intent.putExtra("ARG_HELP_STEP", 8);
        this.startActivity(intent);
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void initViews() {
        LineView lineView;
        // With a 1200 px container the lines start at 840, 900 and 960 px. The 0.75 middle line
        // sits halfway between the 0.7 and 0.8 lines, and a container not yet laid out gives 0 for
        // all three.
        this.mouthTop = this.addHorizontalLine(((FrameLayout)this.getBinding().lineContainer).getHeight() * 0.7f);
        this.mouthCenter = this.addHorizontalLine(((FrameLayout)this.getBinding().lineContainer).getHeight() * 0.75f);
        this.mouthBottom = this.addHorizontalLine(((FrameLayout)this.getBinding().lineContainer).getHeight() * 0.8f);
        LineView lineView2 = this.mouthTop;
        if (lineView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mouthTop");
            throw null;
        }
        if ((lineView = this.mouthCenter) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mouthCenter");
            throw null;
        }
        // Chains mouthTop to mouthCenter and mouthCenter to mouthBottom, matching the vertical
        // order of the offsets.
        lineView2.setNextLineView(lineView);
        lineView2 = this.mouthCenter;
        if (lineView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mouthCenter");
            throw null;
        }
        if ((lineView = this.mouthBottom) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mouthBottom");
            throw null;
        }
        lineView2.setNextLineView(lineView);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((TextView)this.getBinding().header.secondaryView).setText(this.getString(2131952123));
        ((TextView)this.getBinding().header.secondaryView).setTextColor(this.getColor(2131099717));
        ((TextView)this.getBinding().header.primaryView).setText("8/8");
        this.getBinding().descriptionText.setText(this.getString(2131952124));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsHandler.trackScreen("STEP8画面", "LineSelect6Activity");
        // AppHelper key 7 gates this help. It is marked only after initListeners has started
        // HelpActivity.
        if (AppHelper.shouldShowHelp(this, 7)) {
            this.initListeners();
            AppHelper.markHelpShown(this, 7);
        }
    }

    @Override
    public final void updateLines() {
        FaceLineModel faceLineModel = this.getFaceLineModel();
        LineView lineView = this.mouthTop;
        if (lineView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mouthTop");
            throw null;
        }
        // The three reads write into the model object from getFaceLineModel, so the preview sees
        // the latest line positions.
        faceLineModel.mouthTop = lineView.getLineValue();
        faceLineModel = this.getFaceLineModel();
        lineView = this.mouthCenter;
        if (lineView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mouthCenter");
            throw null;
        }
        faceLineModel.mouthCenter = lineView.getLineValue();
        faceLineModel = this.getFaceLineModel();
        lineView = this.mouthBottom;
        if (lineView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mouthBottom");
            throw null;
        }
        faceLineModel.mouthBottom = lineView.getLineValue();
        // Unlike the earlier steps, this one hands off to PreviewActivity rather than another line
        // step. The arguments are again attached before the launch.
        Intent intent = new Intent(this, PreviewActivity.class);
        this.putArguments(intent);
        this.startActivity(intent);
    }
}
