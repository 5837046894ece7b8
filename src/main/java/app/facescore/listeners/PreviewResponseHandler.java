/*
 * Handles the JSON response of a preview request. On success it stores the JSON on PreviewActivity
 * and moves toward the result screen. It goes straight there when skipAds is set, goes through a
 * rewarded ad load when ad consent allows it, and otherwise goes there after hiding the loading
 * view and re-enabling the start button. Every failure, cancel or user exception callback shows
 * the activity's communication error dialog instead.
 */
package app.facescore.listeners;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.ump.ConsentInformation;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONObject;

import app.platform.AdsConsent;

import xyz.zalvetro.facescore.databinding.ActivityPreviewBinding;

import xyz.zalvetro.facescore.R;
import xyz.zalvetro.facescore.activity.PreviewActivity;

public final class PreviewResponseHandler extends JsonHttpResponseHandler {

    public final PreviewActivity activity;
    /**
     * When true, a successful response opens the result at once, without any ad or consent check.
     */
    public final boolean skipAds;

    public PreviewResponseHandler(PreviewActivity activity, boolean skipAds) {
        this.activity = activity;
        this.skipAds = skipAds;
    }

    @Override
    public final void onCancel() {
        super.onCancel();
        PreviewActivity.showCommunicationErrorDialog(this.activity);
    }

    @Override
    public final void onFailure(int i, Header[] headerArr, String str, Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        PreviewActivity.showCommunicationErrorDialog(this.activity);
    }

    @Override
    public final void onSuccess(int i, Header[] headerArr, JSONObject jSONObject) {
        PreviewActivity previewActivity = this.activity;
        // Stored before any branch, so the JSON is set on the activity whichever path later opens
        // the result.
        previewActivity.personsJson = jSONObject;
        if (this.skipAds) {
            previewActivity.openResultScreen();
            return;
        }
        ConsentInformation consentInformation = AdsConsent.consentInformation;
        // 広告をリクエストできる場合のみリワード広告を読み込む
        boolean canRequestAds = false;
        // A null consentInformation counts as not allowed, so the code falls through to opening
        // the result without an ad.
        if (consentInformation != null) {
            canRequestAds = consentInformation.canRequestAds();
        }
        if (canRequestAds) {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            // RewardedAdLoadListener takes over from here, so this path returns without touching
            // the loading view or the button.
            RewardedAd.load(previewActivity, previewActivity.getString(R.string.rewarded_red_ad_unit_id), adRequest, new RewardedAdLoadListener(previewActivity));
            return;
        }
        ActivityPreviewBinding previewBinding = previewActivity.binding;
        if (previewBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the following throw null
            // is never reached; a null binding ends the callback with that exception.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, hiding the loading view before the start button is re-enabled.
        previewBinding.loadingView.setVisibility(8);
        ActivityPreviewBinding previewBinding2 = previewActivity.binding;
        if (previewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        previewBinding2.startButton.setEnabled(true);
        previewActivity.openResultScreen();
    }

    @Override
    public final void onUserException(Throwable th) {
        super.onUserException(th);
        PreviewActivity.showCommunicationErrorDialog(this.activity);
    }

    @Override
    public final void onFailure(int i, Header[] headerArr, Throwable th, JSONArray jSONArray) {
        super.onFailure(i, headerArr, th, jSONArray);
        PreviewActivity.showCommunicationErrorDialog(this.activity);
    }

    @Override
    public final void onFailure(int i, Header[] headerArr, Throwable th, JSONObject jSONObject) {
        super.onFailure(i, headerArr, th, jSONObject);
        PreviewActivity.showCommunicationErrorDialog(this.activity);
    }
}
