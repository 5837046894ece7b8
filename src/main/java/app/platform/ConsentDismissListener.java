/*
 * Runs after the consent form closes and starts ad initialization through the stored AdsConsent
 * once consent allows ad requests. The consent loader and the activity are fixed at construction.
 */
package app.platform;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Arrays;

/**
 * 広告IDの同意に関するフォームの
 * [onConsentFormDismissed]で使用するリスナークラス
 */
public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final AdsConsent consentLoader;
    public final Activity activity;

    public ConsentDismissListener(AdsConsent consentLoader, Activity activity) {
        this.consentLoader = consentLoader;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(@Nullable FormError formError) {
        final AdsConsent consentLoader = this.consentLoader;
        // A form error only formats a message, and the method then goes on to the consent check
        // below.
        if (formError != null) {
            // Consent gathering failed.
            String message = String.format(
                    "loadAndShowConsent failed: %s: %s",
                    Arrays.copyOf(
                            new Object[]{formError.getErrorCode(), formError.getMessage()}, 2));
        }
        ConsentInformation consentInformation = AdsConsent.consentInformation;
        // A null AdsConsent.consentInformation counts as not allowed. Ads therefore start only
        // when canRequestAds is true, and that can still hold after a form error.
        if (consentInformation != null ? consentInformation.canRequestAds() : false) {
            // Consent has been gathered.
            consentLoader.initializeAds(activity);
        }
    }
}
