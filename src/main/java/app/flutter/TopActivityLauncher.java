/*
 * Opens FlutterTopActivity on the cached engine named flutter_engine and sends setRoute with /top
 * over route_channel before starting it.
 */
package app.flutter;

import android.content.Intent;

import app.platform.EngineProvider;
import app.platform.VipState;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.MethodChannel;

import xyz.zalvetro.facescore.activity.flutter.FlutterTopActivity;

public abstract class TopActivityLauncher {
    public static void launch(AppCompatActivity activity, int flags) {
        EngineProvider engineProvider = VipState.engineProvider;
        // The engine is fetched before the intent is built; the returned value is discarded here
        // and fetched again for the channel below.
        engineProvider.getEngine(activity);
        FlutterActivity.CachedEngineIntentBuilder withCachedEngine = FlutterActivity.withCachedEngine("flutter_engine");
        Intent intent = withCachedEngine.build(activity).setClass(activity, FlutterTopActivity.class);
        Intrinsics.checkNotNullExpressionValue(intent, "setClass(...)");
        // Zero means the caller wants no extra flags; any other value is added on top of the flags
        // the builder already set.
        if (flags != 0) {
            intent.addFlags(flags);
        }
        // The route message is sent before startActivity is called, on the same engine's Dart
        // executor.
        new MethodChannel(engineProvider.getEngine(activity).getDartExecutor(), "route_channel").invokeMethod("setRoute", "/top");
        activity.startActivity(intent);
    }
}
