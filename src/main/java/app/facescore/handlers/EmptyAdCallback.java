package app.facescore.handlers;

import com.google.android.gms.ads.FullScreenContentCallback;

/** Ignores full-screen ad dismissal and impression events. */
public final class EmptyAdCallback extends FullScreenContentCallback {

    /**
     * Both overrides are empty, so these ad events have no effect.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
    }

    @Override
    public final void onAdImpression() {
    }
}
