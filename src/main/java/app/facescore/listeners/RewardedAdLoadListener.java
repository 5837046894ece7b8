package app.facescore.listeners;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Ge;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.dispatch.CallbackDispatcher;

import app.platform.VipState;

import xyz.zalvetro.facescore.activity.PreviewActivity;

import app.databinding.PreviewBinding;

public final class RewardedAdLoadListener extends g3.d_2 {

    public final PreviewActivity activity;

    public RewardedAdLoadListener(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public final void onAdFailedToLoad(M2.p_2 error) {
        // A failed load clears pendingScreen, restores the UI and still opens the result, so a
        // missing ad never blocks it.
        VipState.pendingScreen = null;
        PreviewActivity previewActivity = this.activity;
        PreviewBinding previewBinding = previewActivity.binding;
        if (previewBinding == null) {
            g7.h_2.j("binding");
            throw null;
        }
        previewBinding.loadingView.setVisibility(8);
        PreviewBinding previewBinding2 = previewActivity.binding;
        if (previewBinding2 == null) {
            g7.h_2.j("binding");
            throw null;
        }
        previewBinding2.startButton.setEnabled(true);
        previewActivity.openResultScreen();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        g3.c_2 rewardedAd = (g3.c_2) obj;
        g7.h_2.e(rewardedAd, "rewardedAd");
        M2.m_2 responseInfo = rewardedAd.a().c;
        String str = responseInfo != null ? responseInfo.a.g : null;
        M2.m_2 responseInfo2 = rewardedAd.a().c;
        String adapterName = null;
        if (responseInfo2 != null) {
            adapterName = responseInfo2.a.g;
        }
        // Null when the ad has no response info. Analytics is logged only for a non-null value.
        VipState.pendingScreen = adapterName;
        if (adapterName != null) {
            FirebaseAnalytics firebaseAnalyticsA = Q4.a_2.a();
            Bundle bundle = new Bundle();
            // Example: a value "X" is logged as "表示_X".
            String strA = "表示_" + VipState.pendingScreen;
            g7.h_2.e(strA, "value");
            bundle.putString("content_type", strA);
            firebaseAnalyticsA.a(bundle, "顔黄金比診断_リワード広告");
        }
        int i = PreviewActivity.DEFAULT_VALUE;
        PreviewActivity previewActivity = this.activity;
        previewActivity.getClass();
        g7.o_2 adShownState = new g7.o_2();
        PreviewBinding previewBinding = previewActivity.binding;
        if (previewBinding == null) {
            g7.h_2.j("binding");
            throw null;
        }
        previewBinding.startButton.setEnabled(true);
        PreviewBinding previewBinding2 = previewActivity.binding;
        if (previewBinding2 == null) {
            g7.h_2.j("binding");
            throw null;
        }
        previewBinding2.loadingView.setVisibility(8);
        ((Ge) rewardedAd).c.b = new RewardAdDismissCallback(adShownState, previewActivity);
        rewardedAd.c(previewActivity, new CallbackDispatcher(adShownState, 18));
    }
}
