// Stand-in for com.google.firebase.appcheck.AppCheckProvider: produces App Check tokens.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;

public interface AppCheckProvider {
    Task<AppCheckToken> getToken();

    default Task<AppCheckToken> getLimitedUseToken() {
        return getToken();
    }
}
