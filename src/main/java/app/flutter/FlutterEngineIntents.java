/*
 * Creates a cached-engine intent builder that opens FSFlutterActivity on the engine registered
 * under the id flutter_engine.
 */
package app.flutter;

import io.flutter.embedding.android.FlutterActivity;

import xyz.zalvetro.facescore.activity.flutter.FSFlutterActivity;

public abstract class FlutterEngineIntents {
    public static FlutterActivity.CachedEngineIntentBuilder createEngineIntentBuilder() {
        return new FlutterActivity.CachedEngineIntentBuilder(FSFlutterActivity.class, "flutter_engine");
    }
}
