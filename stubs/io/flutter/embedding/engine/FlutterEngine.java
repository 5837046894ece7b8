// Stands in for Flutter's io.flutter.embedding.engine.FlutterEngine. No Dart VM runs here: the
// engine owns a DartExecutor (whose channels a test can answer for Dart) and remembers the one
// FlutterActivity attached to it, detaching the previous one as the real engine does.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private FlutterActivity attachedActivity;

    public FlutterEngine(Context context) {
        this.context = context;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /** Attaches a host activity; the one attached before is told to let the engine go. */
    public void attachToActivity(FlutterActivity activity) {
        FlutterActivity previous = attachedActivity;
        attachedActivity = activity;
        if (previous != null && previous != activity) {
            previous.detachFromFlutterEngine();
        }
    }

    public void detachFromActivity(FlutterActivity activity) {
        if (attachedActivity == activity) {
            attachedActivity = null;
        }
    }

    public void destroy() {
        attachedActivity = null;
        dartExecutor.onDetachedFromJNI();
    }
}
