/*
 * Top Flutter screen of the app. On creation it sets up and fetches Firebase Remote Config, runs
 * app launch work and gathers ad consent. On each resume after the first it asks Dart for the top
 * route. After an engine detach it instead rebuilds itself. Otherwise it counts home visits in
 * preferences and starts an in-app review flow every third time.
 */
package xyz.zalvetro.facescore.activity.flutter;

import review.ReviewRequestListener;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;

import android.os.Bundle;

import app.flutter.TaskCompleteHandler;

import app.platform.AdsConsent;
import app.platform.VipState;

import app.util.AppHelper;


import io.flutter.plugin.common.MethodChannel;

public final class FlutterTopActivity extends FSFlutterActivity {
    /**
     * True from construction until the first onResume; a restored instance is set to false in
     * onCreate.
     */
    public boolean firstLaunch;
    /**
     * Set when the engine is detached and cleared by the next onResume.
     */
    public boolean detached;

    public static final int DEFAULT_ZERO = 0;


    public FlutterTopActivity() {
        this.firstLaunch = true;
    }


    /**
     * Does nothing, so the top screen is never closed through showRecommendItem.
     */
    @Override
    public final void showRecommendItem() {
    }


    @Override
    public final void detachFromFlutterEngine() {
        super.detachFromFlutterEngine();
        this.detached = true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-null bundle means the activity is being restored, so its next resume is handled as
        // a return, not a first launch.
        this.firstLaunch = bundle == null;
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Fetched values are reused for up to 7200 seconds, two hours, before a new fetch goes to
        // the server.
        settingsBuilder.setMinimumFetchIntervalInSeconds(7200L);
        FirebaseRemoteConfigSettings remoteConfigSettings = settingsBuilder.build();
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings);
        TaskCompleteHandler taskCompleteHandler = new TaskCompleteHandler(this, 0);
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, taskCompleteHandler);
        AppHelper.onAppLaunch(this);
        AdsConsent adsConsent = new AdsConsent();
        // Nothing runs when consent gathering completes.
        adsConsent.onComplete = () -> Unit.INSTANCE;
        adsConsent.gatherConsent(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // After a detach the screen is rebuilt with recreate, and both the visit count and the
        // review check are skipped for this resume.
        if (this.detached) {
            new MethodChannel(VipState.engineProvider.getEngine(this).getDartExecutor(), "route_channel").invokeMethod("ensureTopRoute", null);
            this.detached = false;
            recreate();
            return;
        }
        if (!this.firstLaunch) {
            new MethodChannel(VipState.engineProvider.getEngine(this).getDartExecutor(), "route_channel").invokeMethod("ensureTopRoute", null);
        }
        this.firstLaunch = false;
        // commit writes synchronously, so the read below already sees the new count. For example,
        // a stored count of 2 becomes 3, 3 % 3 is 0 and the flow starts if PREF_REVIEWED is false,
        // while counts 4 and 5 skip it.
        AppHelper.getDataPreferences(this).edit().putInt("PREF_HOME_SHOW_COUNT", AppHelper.getDataPreferences(this).getInt("PREF_HOME_SHOW_COUNT", 0) + 1).commit();
        // Ask for a review on every third home visit until the user has reviewed
        if (AppHelper.getDataPreferences(this).getInt("PREF_HOME_SHOW_COUNT", 0) % 3 == 0 && !AppHelper.getDataPreferences(this).getBoolean("PREF_REVIEWED", false)) {
            ReviewManager reviewManager = ReviewManagerFactory.create(this);
            reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewRequestListener(reviewManager, 15, this));
        }
    }
}
