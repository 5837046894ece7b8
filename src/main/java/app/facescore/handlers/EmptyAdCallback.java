package app.facescore.handlers;

import app.ads.FullScreenCallback;

/** Ignores full-screen ad dismissal and impression events. */
public final class EmptyAdCallback extends FullScreenCallback {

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
