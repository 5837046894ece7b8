// Stands in for Flutter's io.flutter.embedding.engine.dart.DartExecutor. The Dart side is another
// program and does not run here: the executor records the entrypoint it was asked to run, keeps the
// method-call handler each platform channel registers (so a test can play Dart and call it), and
// records every method the platform side invokes towards Dart, per channel.
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Map<String, List<MethodCall>> invoked = new HashMap<>();
    private DartEntrypoint entrypoint;

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        if (entrypoint != null) {
            return; // the real executor also runs only one entrypoint per engine
        }
        entrypoint = dartEntrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    public void onDetachedFromJNI() {
        handlers.clear();
    }

    @Override
    public synchronized void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public synchronized void invokeDartMethod(String channel, MethodCall call) {
        invoked.computeIfAbsent(channel, k -> new ArrayList<>()).add(call);
    }

    /** The handler the platform side registered on a channel (what Dart's calls reach), or null. */
    public synchronized MethodChannel.MethodCallHandler getMethodCallHandler(String channel) {
        return handlers.get(channel);
    }

    /** The calls the platform side made towards Dart on a channel, oldest first. */
    public synchronized List<MethodCall> getInvokedMethods(String channel) {
        List<MethodCall> calls = invoked.get(channel);
        return calls == null ? Collections.emptyList() : new ArrayList<>(calls);
    }

    /** Which Dart function the engine would run. */
    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }
}
