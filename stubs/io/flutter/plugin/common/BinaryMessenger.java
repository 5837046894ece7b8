// Stands in for Flutter's io.flutter.plugin.common.BinaryMessenger. With no Dart side to encode
// messages for, the stand-in carries method calls as objects: a channel's handler is kept, and a
// call towards Dart is recorded (see DartExecutor).
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    void invokeDartMethod(String channel, MethodCall call);
}
