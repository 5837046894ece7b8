// Plain declaration for ReLinker's logger used only by AppHelper.findNativeLibraryInApk, which nothing calls.
package app.dispatch;

public interface Logger {
    void log(String format, Object[] args);
}
