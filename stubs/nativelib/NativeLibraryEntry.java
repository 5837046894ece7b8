// Plain declaration for ReLinker's APK library entry (zip file + entry) used only by AppHelper.findNativeLibraryInApk, which nothing calls.
package nativelib;

import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class NativeLibraryEntry {
    public ZipFile zipFile;
    public ZipEntry entry;
}
