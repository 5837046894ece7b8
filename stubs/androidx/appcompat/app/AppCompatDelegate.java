// Stand-in for androidx.appcompat.app.AppCompatDelegate (AndroidX cannot be linked here): the default and per-activity night modes, applied to the activity's configuration (uiMode night bits).
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A static default night mode and per-activity local modes, applied by rewriting the night bits of
 * the activity's resource configuration.
 */
public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_UNSPECIFIED = -100;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;
    public static final int MODE_NIGHT_AUTO_BATTERY = 3;

    private static int sDefaultNightMode = MODE_NIGHT_UNSPECIFIED;
    private static final List<WeakReference<AppCompatDelegate>> sActivityDelegates = new ArrayList<>();
    private static final Object sActivityDelegatesLock = new Object();

    AppCompatDelegate() {
    }

    /** Sets the app-wide night mode and applies it to every live activity delegate. */
    public static void setDefaultNightMode(int mode) {
        // Any int is accepted here, whereas AppCompat ignores values that are not night modes.
        if (sDefaultNightMode == mode) return;
        sDefaultNightMode = mode;
        synchronized (sActivityDelegatesLock) {
            for (WeakReference<AppCompatDelegate> ref : sActivityDelegates) {
                AppCompatDelegate delegate = ref.get();
                if (delegate != null) delegate.applyDayNight();
            }
        }
    }

    public static int getDefaultNightMode() {
        return sDefaultNightMode;
    }

    static void addActiveDelegate(AppCompatDelegate delegate) {
        synchronized (sActivityDelegatesLock) {
            sActivityDelegates.add(new WeakReference<>(delegate));
        }
    }

    static void removeActiveDelegate(AppCompatDelegate delegate) {
        synchronized (sActivityDelegatesLock) {
            for (Iterator<WeakReference<AppCompatDelegate>> it = sActivityDelegates.iterator(); it.hasNext(); ) {
                AppCompatDelegate d = it.next().get();
                if (d == delegate || d == null) it.remove();
            }
        }
    }

    public abstract void setLocalNightMode(int mode);

    public abstract int getLocalNightMode();

    public abstract boolean applyDayNight();
}

final class AppCompatDelegateImpl extends AppCompatDelegate {
    private final Activity activity;
    private int localNightMode = MODE_NIGHT_UNSPECIFIED;

    AppCompatDelegateImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setLocalNightMode(int mode) {
        if (localNightMode != mode) {
            localNightMode = mode;
            applyDayNight();
        }
    }

    @Override
    public int getLocalNightMode() {
        return localNightMode;
    }

    /** Writes the night bits of the chosen mode into the activity's configuration; returns whether they changed. */
    @Override
    @SuppressWarnings("deprecation")
    public boolean applyDayNight() {
        int mode = localNightMode != MODE_NIGHT_UNSPECIFIED ? localNightMode : getDefaultNightMode();
        int night;
        if (mode == MODE_NIGHT_NO) {
            night = Configuration.UI_MODE_NIGHT_NO;
        } else if (mode == MODE_NIGHT_YES) {
            night = Configuration.UI_MODE_NIGHT_YES;
        } else {
            // Auto-battery also lands here and follows the system, whereas AppCompat follows
            // battery saver.
            night = activity.getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        }
        Resources res = activity.getResources();
        Configuration current = res.getConfiguration();
        if ((current.uiMode & Configuration.UI_MODE_NIGHT_MASK) == night) return false;
        Configuration config = new Configuration(current);
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        // The activity is never recreated here, whereas AppCompat recreates it unless it handles
        // uiMode changes.
        res.updateConfiguration(config, res.getDisplayMetrics());
        return true;
    }
}
