// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (its startup provider does not run under Robolectric): the whole app's lifecycle, ON_START when the first activity starts and ON_STOP shortly after the last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    // As in the library: a pause or stop is reported only if no activity takes over within this delay (e.g. on rotation or a screen change).
    static final long TIMEOUT_MS = 700;

    private static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    private LifecycleRegistry registry = new LifecycleRegistry(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int startedCounter;
    private int resumedCounter;
    private boolean pauseSent = true;
    private boolean stopSent = true;
    private Application attached;
    private final Runnable delayedPauseRunnable = () -> {
        if (resumedCounter == 0) {
            pauseSent = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (startedCounter == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    };

    private ProcessLifecycleOwner() {
    }

    /** The first call attaches to the running Application's activity callbacks. */
    public static LifecycleOwner get() {
        sInstance.attach(ActivityThread.currentApplication());
        return sInstance;
    }

    private void attach(Application app) {
        if (attached == app || app == null) return;
        // A new Application is a new process (e.g. the next Robolectric test): its lifecycle starts afresh.
        attached = app;
        registry = new LifecycleRegistry(this);
        startedCounter = 0;
        resumedCounter = 0;
        pauseSent = true;
        stopSent = true;
        handler.removeCallbacks(delayedPauseRunnable);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCounter++;
                if (startedCounter == 1 && stopSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    stopSent = false;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumedCounter++;
                if (resumedCounter == 1) {
                    if (pauseSent) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                        pauseSent = false;
                    } else {
                        handler.removeCallbacks(delayedPauseRunnable);
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                resumedCounter--;
                if (resumedCounter == 0) handler.postDelayed(delayedPauseRunnable, TIMEOUT_MS);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCounter--;
                if (startedCounter == 0 && pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    stopSent = true;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
