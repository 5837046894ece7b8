// Plain declaration for webview_flutter's ResultCompat (plugin internal), used only by an
// unconstructed kind of MultiActionHandler (default).
package io.flutter.plugins.webviewflutter;

public class ResultCompat {
}
