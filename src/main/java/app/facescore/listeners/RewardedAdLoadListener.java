/*
 * Receives the outcome of loading the rewarded ad started by PreviewResponseHandler. A failed load
 * clears VipState.pendingScreen, hides the loading view, re-enables the start button and opens the
 * result anyway. A successful load records the mediation adapter name in VipState.pendingScreen
 * and logs it to Firebase Analytics when present. It then restores the preview controls and shows
 * the ad. A shared BooleanRef links the CallbackDispatcher passed to show and the dismissal
 * callback.
 */
package app.facescore.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.dispatch.CallbackDispatcher;
import kotlin.jvm.internal.Ref;

import app.platform.VipState;

import xyz.zalvetro.facescore.activity.PreviewActivity;

import xyz.zalvetro.facescore.databinding.ActivityPreviewBinding;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {

    public final PreviewActivity activity;

    public RewardedAdLoadListener(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Cleared so that no adapter name from an earlier load stays in VipState after a failure.
        VipState.pendingScreen = null;
        PreviewActivity previewActivity = this.activity;
        ActivityPreviewBinding previewBinding = previewActivity.binding;
        if (previewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        previewBinding.loadingView.setVisibility(8);
        ActivityPreviewBinding previewBinding2 = previewActivity.binding;
        if (previewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        previewBinding2.startButton.setEnabled(true);
        // A load error still ends on the result screen rather than waiting for an ad.
        previewActivity.openResultScreen();
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        ResponseInfo responseInfo = rewardedAd.getResponseInfo();
        String str = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        ResponseInfo responseInfo2 = rewardedAd.getResponseInfo();
        String adapterName = null;
        if (responseInfo2 != null) {
            adapterName = responseInfo2.getMediationAdapterClassName();
        }
        // Null when there is no response info or no adapter name. The event is then skipped, but
        // the field is still overwritten.
        VipState.pendingScreen = adapterName;
        if (adapterName != null) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.activity);
            Bundle bundle = new Bundle();
            // content_type is 表示_ followed by the adapter name, so an adapter named X gives 表示_X.
            String contentType = "表示_" + VipState.pendingScreen;
            Intrinsics.checkNotNullParameter(contentType, "value");
            bundle.putString("content_type", contentType);
            firebaseAnalytics.logEvent("顔黄金比診断_リワード広告", bundle);
        }
        PreviewActivity previewActivity = this.activity;
        previewActivity.getClass();
        // A new BooleanRef starts false. RewardAdDismissCallback opens the result on dismissal
        // only after its element becomes true, and this method does not set it.
        Ref.BooleanRef adShownState = new Ref.BooleanRef();
        ActivityPreviewBinding previewBinding = previewActivity.binding;
        if (previewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        previewBinding.startButton.setEnabled(true);
        ActivityPreviewBinding previewBinding2 = previewActivity.binding;
        if (previewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        previewBinding2.loadingView.setVisibility(8);
        // The content callback is attached before show, so the dismissal of this ad is reported to
        // it.
        rewardedAd.setFullScreenContentCallback(new RewardAdDismissCallback(adShownState, previewActivity));
        // The same adShownState object goes to the CallbackDispatcher, so whatever it writes is
        // what the dismissal callback reads.
        rewardedAd.show(previewActivity, new CallbackDispatcher(adShownState, 18));
    }
}
