/*
 * Handles both outcomes of loading a rewarded ad for MyDataFragment. In either case the view with
 * id 2131362316 is set to GONE (8) if the fragment still has a view. A failed load records the
 * styling reward mark for messageId at once. A successful load shows the ad and leaves that mark
 * to the RewardCallback given to show.
 */
package app.facescore.handlers;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import app.util.AppHelper;

import xyz.zalvetro.facescore.fragment.MyDataFragment;

/** Hides the loading view and shows the rewarded ad once it has loaded. */
public final class AdLoadCallback extends RewardedAdLoadCallback {

    public final MyDataFragment fragment;
    /**
     * Passed unchanged to AppHelper.markStylingRewardedMonth, either here on failure or later by
     * RewardCallback once a reward is earned.
     */
    public final int messageId;

    public AdLoadCallback(MyDataFragment fragment, int messageId) {
        this.fragment = fragment;
        this.messageId = messageId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Fragment fragment = this.fragment;
        Context requireContext = fragment.requireContext();
        AppHelper.markStylingRewardedMonth(requireContext, messageId);
        View view = fragment.getView();
        // A detached fragment has no view, and a missing id gives null; both cases skip hiding but
        // keep the reward mark.
        if (view != null) {
            View findViewById = view.findViewById(2131362316);
            if (findViewById == null) {
                return;
            }
            findViewById.setVisibility(8);
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Fragment fragment = this.fragment;
        View view = fragment.getView();
        if (view != null) {
            View findViewById = view.findViewById(2131362316);
            if (findViewById != null) {
                findViewById.setVisibility(8);
            }
        }
        // The no-op callback is attached before show, so dismissal and impression events do
        // nothing.
        EmptyAdCallback emptyAdCallback = new EmptyAdCallback();
        rewardedAd.setFullScreenContentCallback(emptyAdCallback);
        // RewardCallback gets the same fragment and messageId, so an earned reward marks the same
        // id that a failed load would.
        rewardedAd.show(fragment.requireActivity(), new RewardCallback(fragment, messageId));
    }
}
