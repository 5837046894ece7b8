/*
 * Step six of eight in the face-line flow. initViews places three horizontal lines at fixed
 * fractions of the line container's height and links them top to bottom. updateLines copies their
 * values into the model from getFaceLineModel and then opens LineSelect5Activity with the same
 * arguments. onResume logs the screen and can open HelpActivity once for this step, gated by an
 * AppHelper flag.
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

public final class LineSelect4Activity
extends BaseLineSelectActivity {
    /**
     * These three fields stay null until initViews runs. Each read goes through a null check that
     * throws Kotlin's uninitialized-property exception instead of a plain NullPointerException.
     */
    public LineView eyebrowsBottom;
    public LineView faceBottom;
    public LineView faceTop;

    @Override
    public final void initListeners() {
        // Opens HelpActivity at help step 6 with the platform fade-in and fade-out animations.
        // onResume calls it only when AppHelper reports that this screen's help has not been shown
        // yet.
        Intent intent = new Intent(this, HelpActivity.class);
        intent.putExtra("ARG_HELP_STEP", 6);
        this.startActivity(intent);
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void initViews() {
        LineView lineView;
        // Positions are fractions of the container's current pixel height, so the container must
        // already be laid out. With a 1000 px container the lines start at 100, 200 and 900 px; a
        // zero height would put all three at 0.
        this.faceTop = this.addHorizontalLine(((FrameLayout)this.getBinding().lineContainer).getHeight() * 0.1f);
        this.eyebrowsBottom = this.addHorizontalLine(((FrameLayout)this.getBinding().lineContainer).getHeight() * 0.2f);
        this.faceBottom = this.addHorizontalLine(((FrameLayout)this.getBinding().lineContainer).getHeight() * 0.9f);
        LineView lineView2 = this.faceTop;
        if (lineView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faceTop");
            throw null;
        }
        if ((lineView = this.eyebrowsBottom) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eyebrowsBottom");
            throw null;
        }
        // Links faceTop to eyebrowsBottom and then eyebrowsBottom to faceBottom, following the
        // top-to-bottom order in which the lines were created.
        lineView2.setNextLineView(lineView);
        lineView2 = this.eyebrowsBottom;
        if (lineView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eyebrowsBottom");
            throw null;
        }
        if ((lineView = this.faceBottom) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faceBottom");
            throw null;
        }
        lineView2.setNextLineView(lineView);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((TextView)this.getBinding().header.secondaryView).setText(this.getString(2131952117));
        ((TextView)this.getBinding().header.secondaryView).setTextColor(this.getColor(2131099717));
        ((TextView)this.getBinding().header.primaryView).setText("6/8");
        this.getBinding().descriptionText.setText(this.getString(2131952118));
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsHandler.trackScreen("STEP6画面", "LineSelect4Activity");
        // The help opens first and is then flagged under key 5, so only a resume that finds the
        // flag unset opens it again.
        if (AppHelper.shouldShowHelp(this, 5)) {
            this.initListeners();
            AppHelper.markHelpShown(this, 5);
        }
    }

    @Override
    public final void updateLines() {
        FaceLineModel faceLineModel = this.getFaceLineModel();
        LineView lineView = this.faceTop;
        if (lineView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faceTop");
            throw null;
        }
        // Each value is read from its view when updateLines runs and written into the model
        // object, replacing any earlier value for that field.
        faceLineModel.faceTop = lineView.getLineValue();
        faceLineModel = this.getFaceLineModel();
        lineView = this.eyebrowsBottom;
        if (lineView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eyebrowsBottom");
            throw null;
        }
        faceLineModel.eyebrowsBottom = lineView.getLineValue();
        faceLineModel = this.getFaceLineModel();
        lineView = this.faceBottom;
        if (lineView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faceBottom");
            throw null;
        }
        faceLineModel.faceBottom = lineView.getLineValue();
        // putArguments fills the intent before startActivity, so LineSelect5Activity receives this
        // screen's arguments together with the updated model.
        Intent intent = new Intent(this, LineSelect5Activity.class);
        this.putArguments(intent);
        this.startActivity(intent);
    }
}
