/*
 * Gathers ad consent and then starts the ads SDK. gatherConsent refreshes the consent state and
 * hands both its success and its error to a ConsentDismissListener. initializeAds then starts
 * MobileAds and runs onComplete.
 */
package app.platform;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 広告IDの同意を取得し、広告をリクエストできるときに広告SDKを初期化するクラス
 */
public final class AdsConsent {
    /** The consent state, set by the first gatherConsent; null until then. */
    public static ConsentInformation consentInformation;
    /**
     * Static, so MobileAds.initialize runs at most once per process, however many AdsConsent
     * objects call initializeAds.
     */
    private static boolean adsInitialized;

    /** Runs once the ads SDK has been initialised after consent. */
    public Function0<Unit> onComplete;

    public final void gatherConsent(Activity activity) {
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // On error no form is loaded; the listener is called directly with that error.
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(this, activity)),
                error -> new ConsentDismissListener(this, activity).onConsentFormDismissed(error));
    }

    public final void initializeAds(Activity activity) {
        if (!adsInitialized) {
            adsInitialized = true;
            MobileAds.initialize(activity, new AdapterStatusLogger());
        }
        // onComplete runs on every call, including calls after the SDK was already initialised.
        if (onComplete != null) {
            onComplete.invoke();
        }
    }
}
