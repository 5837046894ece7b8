/*
 * Supplies the FlutterEngine cached under "flutter_engine". When none is cached, it builds one,
 * wires its channels, starts Dart, and caches the engine last.
 */
package app.platform;

import android.content.Context;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import app.facescore.listeners.MultiCallbackHandler;

/**
 * キャッシュ済みの FlutterEngine の取得と、未キャッシュ時の新規生成を担うクラス
 */
public final class EngineProvider {

    /**
     * キャッシュ済みFlutterEngineを取得する。未キャッシュの場合は createEngine() で生成する。
     */
    public final synchronized FlutterEngine getEngine(@NonNull Context context) {
        try {
            FlutterEngineCache engineCache = FlutterEngineCache.getInstance();
            FlutterEngine engine = engineCache.get("flutter_engine");
            // synchronized makes concurrent callers on the same instance take turns. A lookup that
            // throws also falls back to creating a new engine.
            return engine != null ? engine : createEngine(context);
        } catch (Exception e) {
            e.getMessage();
            return createEngine(context);
        }
    }

    /**
     * FlutterEngineを新規生成し、MethodChannel を登録してキャッシュに格納する。
     */
    public static FlutterEngine createEngine(@NonNull Context context) {
        try {
            // The application context is used so that the cached engine, which outlives any one
            // screen, holds no Activity.
            FlutterEngine engine = new FlutterEngine(context.getApplicationContext());
            BinaryMessenger binaryMessenger = engine.getDartExecutor().getBinaryMessenger();
            new MethodChannel(binaryMessenger, "app_check_channel").setMethodCallHandler(new MultiCallbackHandler(22));
            new MethodChannel(engine.getDartExecutor().getBinaryMessenger(), "route_channel").setMethodCallHandler(new MultiCallbackHandler(25));
            // The channel handlers are set before the Dart entrypoint starts, so Dart code can
            // reach them from its first run.
            engine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
            // The engine is cached only after every step above succeeds. On an exception nothing
            // is cached, and the error reaches the caller.
            FlutterEngineCache.getInstance().put("flutter_engine", engine);
            return engine;
        } catch (Exception e) {
            e.getMessage();
            throw e;
        }
    }
}
