// Stand-in for com.google.firebase.appcheck.FirebaseAppCheck: keeps the installed provider factory and hands out its tokens, reusing an unexpired one.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

public class FirebaseAppCheck {
    private static FirebaseAppCheck instance;
    private final FirebaseApp app;
    private AppCheckProvider provider;
    private AppCheckToken cached;
    private boolean autoRefresh;

    private FirebaseAppCheck(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAppCheck getInstance() {
        if (instance == null) instance = new FirebaseAppCheck(FirebaseApp.getInstance());
        return instance;
    }

    /**
     * The app argument is ignored and the one default instance is returned. Firebase keeps one
     * instance per FirebaseApp.
     */
    public static FirebaseAppCheck getInstance(FirebaseApp app) {
        return getInstance();
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        installAppCheckProviderFactory(factory, true);
    }

    public synchronized void installAppCheckProviderFactory(AppCheckProviderFactory factory, boolean isTokenAutoRefreshEnabled) {
        provider = factory.create(app);
        cached = null;
        autoRefresh = isTokenAutoRefreshEnabled;
    }

    /**
     * The flag is only stored, so no background refresh ever runs here. Firebase refreshes tokens
     * before they expire when the flag is on.
     */
    public synchronized void setTokenAutoRefreshEnabled(boolean isTokenAutoRefreshEnabled) {
        autoRefresh = isTokenAutoRefreshEnabled;
    }

    public synchronized Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        if (provider == null) return Tasks.forException(new FirebaseException("No AppCheckProvider installed."));
        if (!forceRefresh && cached != null && cached.getExpireTimeMillis() > System.currentTimeMillis()) {
            return Tasks.forResult(cached);
        }
        return provider.getToken().addOnSuccessListener(Runnable::run, token -> {
            synchronized (this) {
                cached = token;
            }
        });
    }

    public synchronized Task<AppCheckToken> getLimitedUseAppCheckToken() {
        if (provider == null) return Tasks.forException(new FirebaseException("No AppCheckProvider installed."));
        return provider.getLimitedUseToken();
    }
}
