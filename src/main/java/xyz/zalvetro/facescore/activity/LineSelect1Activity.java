/*
 * This is the third of eight setup steps: two vertical lines are placed on the line container, and
 * their positions are saved into the shared FaceLineModel as faceL and faceR. The base class
 * supplies the binding, the model, addVerticalLine and putArguments. This class overrides
 * initViews, initListeners and updateLines; updateLines saves the values and then opens
 * LineSelect2Activity. On resume, it opens HelpActivity at step 3 when AppHelper reports help key
 * 2 as due, and then marks that key.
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

public final class LineSelect1Activity extends BaseLineSelectActivity {
    public LineView faceL;
    public LineView faceR;

    @Override
    public final void initViews() {
        // The lines start at 10% and 90% of the container's width, for example 108 and 972 for a
        // 1080-pixel container. The container must already be laid out, because getWidth returns 0
        // before that.
        this.faceL = addVerticalLine(((FrameLayout) getBinding().lineContainer).getWidth() * 0.1F);
        LineView lineView2 = this.faceR = addVerticalLine(((FrameLayout) getBinding().lineContainer).getWidth() * 0.9F);
        LineView lineView = this.faceL;
        if (lineView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faceL");
            throw null;
        }
        // faceL is linked to faceR through setNextLineView, left line first.
        lineView.setNextLineView(lineView2);
    }

    @Override
    public final void initListeners() {
        // Opens help step 3 with the same fade pair that HelpActivity uses when it finishes.
        Intent intent = new Intent(this, HelpActivity.class);
        intent.putExtra("ARG_HELP_STEP", 3);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void updateLines() {
        FaceLineModel faceLineModel = getFaceLineModel();
        LineView lineView = this.faceL;
        if (lineView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faceL");
            throw null;
        }
        // Both values are saved before the intent is built, so the model holds them by the time
        // putArguments fills the intent.
        faceLineModel.faceL = lineView.getLineValue();
        FaceLineModel faceLineModel2 = getFaceLineModel();
        LineView lineView2 = this.faceR;
        if (lineView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faceR");
            throw null;
        }
        faceLineModel2.faceR = lineView2.getLineValue();
        Intent intent = new Intent(this, LineSelect2Activity.class);
        putArguments(intent);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Header and description texts are set after the inherited onCreate returns. The header
        // title uses the same string resource as HelpActivity's step-3 title, and the progress
        // label reads 3/8.
        super.onCreate(savedInstanceState);
        ((TextView) ((AppIntroductionBinding) getBinding().header).secondaryView).setText(getString(2131952108));
        ((TextView) ((AppIntroductionBinding) getBinding().header).secondaryView).setTextColor(getColor(2131099717));
        ((TextView) ((AppIntroductionBinding) getBinding().header).primaryView).setText("3/8");
        ActivityLineSelectBinding lineSelectBinding = getBinding();
        String description = getString(2131952109);
        ((TextView) lineSelectBinding.descriptionText).setText(description);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsHandler.trackScreen("STEP3\u753b\u9762", "LineSelect1Activity");
        // Help key 2 opens help step 3. In each line-select screen here, the key is one lower than
        // the step it opens.
        if (AppHelper.shouldShowHelp(this, 2)) {
            initListeners();
            AppHelper.markHelpShown(this, 2);
        }
    }
}
