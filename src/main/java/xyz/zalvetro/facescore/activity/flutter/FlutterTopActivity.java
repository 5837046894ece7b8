package xyz.zalvetro.facescore.activity.flutter;

import dispatch.FaceAnalysisTask;
import dispatch.ReviewListener;

import consent.ConsentCallback;

import intents.ImageIntents;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;

import configdefaults.ConfigDefaults;

import configprovider.RemoteConfigProvider;

import android.os.Bundle;

import app.flutter.TaskCompleteHandler;

import app.platform.AdsConsent;
import app.platform.VipState;

import app.util.AppHelper;

import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.tasks.Tasks;

import io.flutter.plugin.common.MethodChannel;

/**
 * Top screen of the Flutter app. FSFlutterActivity restarts into it when the cached engine is
 * missing.
 */
public final class FlutterTopActivity extends FSFlutterActivity {
    /**
     * Stays true until the first onResume. onCreate sets it to false when the activity is restored
     * from saved state.
     */
    public boolean firstLaunch;
    public boolean detached;

    public static final int DEFAULT_ZERO = 0;


    public FlutterTopActivity() {
        this.firstLaunch = true;
    }


    /**
     * Does nothing, so the top screen is never closed through finishWithResult.
     */
    @Override
    public final void finishWithResult() {
    }


    @Override
    public final void detachFromFlutterEngine() {
        super.detachFromFlutterEngine();
        // onResume reads this flag to rebuild the activity once its engine has been detached.
        this.detached = true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.firstLaunch = bundle == null;
        RemoteConfig remoteConfig = RemoteConfigProvider.getInstance();
        RemoteConfigSettings remoteConfigSettings = new RemoteConfigSettings();
        remoteConfigSettings.defaultInterval = ConfigDefaults.DEFAULT_INTERVAL;
        remoteConfigSettings.setMinimumFetchInterval(7200L);
        RemoteConfigSettings remoteConfigSettings2 = new RemoteConfigSettings(remoteConfigSettings);
        FaceAnalysisTask faceAnalysisTask = new FaceAnalysisTask(remoteConfig, 1, remoteConfigSettings2);
        Tasks.call(remoteConfig.executor, faceAnalysisTask);
        TaskCompleteHandler taskCompleteHandler = new TaskCompleteHandler(this, 0);
        // Registering the listener with the activity ties it to this activity's lifecycle.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, taskCompleteHandler);
        AppHelper.onAppLaunch(this);
        AdsConsent adsConsent = new AdsConsent();
        adsConsent.consentCallback = new ConsentCallback(2);
        adsConsent.requestConsent(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // After a detach, the Dart route is reset to top and the activity is recreated. The early
        // return keeps this resume out of the visit count.
        if (this.detached) {
            new MethodChannel(VipState.engineProvider.getEngine(this).getDartExecutor(), "route_channel").invokeMethod("ensureTopRoute", null);
            this.detached = false;
            recreate();
            return;
        }
        // The Dart route is reset to top only on returning to the screen, not on a fresh launch.
        if (!this.firstLaunch) {
            new MethodChannel(VipState.engineProvider.getEngine(this).getDartExecutor(), "route_channel").invokeMethod("ensureTopRoute", null);
        }
        this.firstLaunch = false;
        // Uses commit so the new count is stored before it is read back below. For example, the
        // third, sixth and ninth visits trigger the review prompt.
        AppHelper.getDataPreferences(this).edit().putInt("PREF_HOME_SHOW_COUNT", AppHelper.getDataPreferences(this).getInt("PREF_HOME_SHOW_COUNT", 0) + 1).commit();
        // Ask for a review on every third home visit until the user has reviewed
        if (AppHelper.getDataPreferences(this).getInt("PREF_HOME_SHOW_COUNT", 0) % 3 == 0 && !AppHelper.getDataPreferences(this).getBoolean("PREF_REVIEWED", false)) {
            G1_2 reviewManager = ImageIntents.createReviewManager(this);
            reviewManager.w().addOnCompleteListener(new ReviewListener(reviewManager, 15, this));
        }
    }
}
