// Stand-in for com.google.firebase.appcheck.AppCheckToken: a token string and its expiry time.
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
    public abstract String getToken();

    public abstract long getExpireTimeMillis();
}
