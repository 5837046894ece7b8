// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.TaskRunnable (Mobile Ads).
package app.dispatch;

public class CacheWriteTask {
    public DiskCache cache;
    public String key;
}
