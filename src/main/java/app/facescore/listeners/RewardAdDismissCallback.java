package app.facescore.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Ref;

import xyz.zalvetro.facescore.activity.PreviewActivity;

public final class RewardAdDismissCallback extends FullScreenContentCallback {

    public final Ref.BooleanRef adState;
    public final PreviewActivity activity;

    public RewardAdDismissCallback(Ref.BooleanRef adShownState, PreviewActivity previewActivity) {
        this.adState = adShownState;
        this.activity = previewActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The result opens on dismissal only if adState.element was set. Otherwise the user stays on the
        // preview.
        if (this.adState.element) {
            this.activity.openResultScreen();
        }
    }

    @Override
    public final void onAdImpression() {
    }
}
