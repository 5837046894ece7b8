// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd: load() delivers an ad on the main looper; show() reports shown, the reward, then dismissal, without drawing anything.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class RewardedAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        if (context == null || adUnitId == null || adRequest == null || loadCallback == null) {
            throw new NullPointerException("Context, ad unit id, request and callback cannot be null.");
        }
        // Always succeeds with a new ad on the next main-looper turn, whereas the real load
        // fetches an ad and can report onAdFailedToLoad.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new Loaded(adUnitId)));
    }

    public abstract String getAdUnitId();

    public abstract ResponseInfo getResponseInfo();

    public abstract RewardItem getRewardItem();

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    private static final class Loaded extends RewardedAd {
        private final String adUnitId;
        private final ResponseInfo responseInfo = ResponseInfo.served();
        private FullScreenContentCallback callback;
        private boolean shown;

        Loaded(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public ResponseInfo getResponseInfo() {
            return responseInfo;
        }

        @Override
        public RewardItem getRewardItem() {
            return RewardItem.DEFAULT_REWARD;
        }

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            if (shown) {
                main.post(() -> {
                    if (callback != null) {
                        callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                    }
                });
                return;
            }
            shown = true;
            // All four events fire in one posted task and nothing is drawn, so the reward and
            // dismissal come straight after showing, where the real ad waits for the user.
            main.post(() -> {
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
                if (listener != null) listener.onUserEarnedReward(getRewardItem());
                if (callback != null) callback.onAdDismissedFullScreenContent();
            });
        }
    }
}
