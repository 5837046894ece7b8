package app.facescore.listeners;

import xyz.zalvetro.facescore.activity.PreviewActivity;

public final class RewardAdDismissCallback extends M2.o_2 {

    public final g7.o_2 adState;
    public final PreviewActivity activity;

    public RewardAdDismissCallback(g7.o_2 adShownState, PreviewActivity previewActivity) {
        this.adState = adShownState;
        this.activity = previewActivity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The result opens on dismissal only if adState.b was set. Otherwise the user stays on the
        // preview.
        if (this.adState.b) {
            int i = PreviewActivity.DEFAULT_VALUE;
            this.activity.openResultScreen();
        }
    }

    @Override
    public final void onAdImpression() {
    }
}
