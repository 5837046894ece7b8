// Stand-in for com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory: with no Play Integrity service, its provider makes a random token valid for one hour.
package com.google.firebase.appcheck.playintegrity;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.AppCheckToken;

import java.security.SecureRandom;

public class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();
    private static final long VALIDITY_MILLIS = 60L * 60 * 1000;
    private final SecureRandom random = new SecureRandom();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public AppCheckProvider create(FirebaseApp firebaseApp) {
        // Tokens are made on the device and never checked by a server, so a backend enforcing App
        // Check would reject them. The real provider gets its token from the App Check service
        // after a Play Integrity check.
        return () -> {
            byte[] bytes = new byte[32];
            random.nextBytes(bytes);
            String token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            long expires = System.currentTimeMillis() + VALIDITY_MILLIS;
            Task<AppCheckToken> task = Tasks.forResult(new AppCheckToken() {
                @Override
                public String getToken() {
                    return token;
                }

                @Override
                public long getExpireTimeMillis() {
                    return expires;
                }
            });
            return task;
        };
    }
}
