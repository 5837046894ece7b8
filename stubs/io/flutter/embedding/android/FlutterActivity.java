// Stands in for Flutter's io.flutter.embedding.android.FlutterActivity (the Flutter embedding).
// The Dart side is another program, so nothing renders: the activity only takes its engine (the
// cached one named by the intent, else provideFlutterEngine, else a new one), calls
// configureFlutterEngine with it, and lets it go again as the real host does.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterActivity extends Activity {
    static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";
    static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";

    private FlutterEngine flutterEngine;
    private boolean engineFromCache;

    public static CachedEngineIntentBuilder withCachedEngine(String cachedEngineId) {
        return new CachedEngineIntentBuilder(FlutterActivity.class, cachedEngineId);
    }

    /** Builds the intent that opens a FlutterActivity (or subclass) on a cached engine. */
    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterActivity> activityClass;
        private final String cachedEngineId;
        /**
         * Always false: unlike Flutter's builder, this one has no
         * destroyEngineWithActivity(boolean) setter, so a cached engine outlives the activity
         * unless the intent is built by hand.
         */
        private boolean destroyEngineWithActivity = false;

        public CachedEngineIntentBuilder(Class<? extends FlutterActivity> activityClass, String engineId) {
            this.activityClass = activityClass;
            this.cachedEngineId = engineId;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra(EXTRA_CACHED_ENGINE_ID, cachedEngineId)
                    .putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, destroyEngineWithActivity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpFlutterEngine();
        configureFlutterEngine(flutterEngine);
    }

    private void setUpFlutterEngine() {
        String cachedEngineId = getCachedEngineId();
        if (cachedEngineId != null) {
            flutterEngine = FlutterEngineCache.getInstance().get(cachedEngineId);
            if (flutterEngine == null) {
                throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '" + cachedEngineId + "'");
            }
            engineFromCache = true;
        } else {
            flutterEngine = provideFlutterEngine(this);
            engineFromCache = flutterEngine != null;
            if (flutterEngine == null) {
                flutterEngine = new FlutterEngine(this);
                flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
            }
        }
        flutterEngine.attachToActivity(this);
    }

    public Context getContext() {
        return this;
    }

    public String getCachedEngineId() {
        return getIntent().getStringExtra(EXTRA_CACHED_ENGINE_ID);
    }

    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    /**
     * Empty in this stub, while Flutter's default registers the generated plugins on any engine
     * the host did not provide.
     */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public void cleanUpFlutterEngine(FlutterEngine flutterEngine) {
    }

    public boolean shouldDestroyEngineWithHost() {
        if (getCachedEngineId() != null || engineFromCache) {
            return getIntent().getBooleanExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, false);
        }
        // Flutter reads the destroy extra here with true as the default, so an intent carrying
        // false keeps the engine; this stub ignores the extra.
        return true;
    }

    protected FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /** Called when another host takes this activity's engine; the activity lets it go. */
    public void detachFromFlutterEngine() {
        releaseFlutterEngine();
    }

    private void releaseFlutterEngine() {
        if (flutterEngine == null) return;
        FlutterEngine engine = flutterEngine;
        flutterEngine = null;
        engine.detachFromActivity(this);
        cleanUpFlutterEngine(engine);
    }

    @Override
    protected void onDestroy() {
        FlutterEngine engine = flutterEngine;
        boolean destroy = engine != null && shouldDestroyEngineWithHost();
        releaseFlutterEngine();
        if (destroy) {
            engine.destroy();
        }
        super.onDestroy();
    }
}
