/*
 * Base Flutter screen that hosts the Dart UI, exchanges calls with Dart over method channels and
 * recovers when the shared cached engine is gone. configureFlutterEngine registers the route
 * channel handler, and onActivityResult passes a picked image path to Dart on the camera channel.
 * onCreate restarts the app on FlutterTopActivity when the activity was started with the cached
 * engine id but no engine is cached. onResume resets the activity result and switches the status
 * bar to its light appearance.
 */
package xyz.zalvetro.facescore.activity.flutter;

import app.dispatch.CallbackDispatcher;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;

import app.platform.EngineProvider;
import app.platform.VipState;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

public class FSFlutterActivity extends FlutterActivity {
    /**
     * Channel name used for the Dart call handler registered in configureFlutterEngine.
     */
    public final String routeChannel;


    public static final int DEFAULT_ZERO = 0;

    public FSFlutterActivity() {
        super();
        this.routeChannel = "route_channel";
    }

    /**
     * Called when Dart asks for the recommend items: result 1 replaces the RESULT_OK set in onResume, and
     * the parent (MyDataParentActivity) shows its recommend tab for it. FlutterTopActivity makes it
     * do nothing.
     */
    public void showRecommendItem() {
        setResult(1);
        finish();
    }

    @Override
    public final void configureFlutterEngine(FlutterEngine flutterEngine) {
        Intrinsics.checkNotNullParameter(flutterEngine, "flutterEngine");
        super.configureFlutterEngine(flutterEngine);
        // The handler is registered after the superclass has configured the engine, on the engine
        // passed in, so every engine this activity configures gets it.
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), this.routeChannel).setMethodCallHandler(new CallbackDispatcher(this, 21));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            data.getStringExtra("imagePath");
        }
        DartExecutor dartExecutor = VipState.engineProvider.getEngine(getBaseContext()).getDartExecutor();
        // Sends the image path from the result intent, or null when no intent came back; every
        // request code and result code take this path.
        new MethodChannel(dartExecutor, "camera_channel").invokeMethod("getImagePath", data != null ? data.getStringExtra("imagePath") : null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Computed before getEngine runs below, so it records whether the cache lacked the engine
        // at the moment the activity was created.
        boolean engineMissing = Intrinsics.areEqual(getCachedEngineId(), "flutter_engine") && FlutterEngineCache.getInstance().get("flutter_engine") == null;
        // getCachedEngineId gives null for an activity not started with a cached engine, and
        // areEqual then returns false, so nothing is fetched.
        if (Intrinsics.areEqual(getCachedEngineId(), "flutter_engine")) {
            EngineProvider engineProvider = VipState.engineProvider;
            engineProvider.getEngine(this);
        }
        super.onCreate(savedInstanceState);
        // Without a cached engine, restart on the top screen with a fresh engine
        if (engineMissing && true != this instanceof FlutterTopActivity) {
            EngineProvider engineProvider = VipState.engineProvider;
            engineProvider.getEngine(this);
            FlutterActivity.CachedEngineIntentBuilder withCachedEngine = FlutterActivity.withCachedEngine("flutter_engine");
            Intent intent = withCachedEngine.build(this).setClass(this, FlutterTopActivity.class);
            Intrinsics.checkNotNullExpressionValue(intent, "setClass(...)");
            // NEW_TASK together with CLEAR_TASK removes the task's current activities, so the top
            // screen starts as the only one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            MethodChannel methodChannel = new MethodChannel(engineProvider.getEngine(this).getDartExecutor(), "route_channel");
            // The route is sent to the engine before the top screen starts, so the Dart side is
            // asked to show /top.
            methodChannel.invokeMethod("setRoute", "/top");
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The default result on every resume. showRecommendItem later replaces it with 1.
        setResult(RESULT_OK);
        // From API 30 the insets controller changes only the light status bar bit through its
        // mask. Older versions use setSystemUiVisibility, which replaces all other system UI flags
        // with this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
