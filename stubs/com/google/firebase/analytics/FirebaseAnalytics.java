// Stand-in for com.google.firebase.analytics.FirebaseAnalytics: events and user properties are logged (Log.d, tag "FirebaseAnalytics"), nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * No check is made on names or parameters here, so everything is logged. Firebase Analytics
     * validates event names and parameters and drops events that break its limits.
     */
    public void logEvent(String name, Bundle params) {
        Bundle all = params != null ? params : new Bundle();
        StringBuilder text = new StringBuilder("event ").append(name).append(" {");
        for (String key : all.keySet()) text.append(' ').append(key).append('=').append(all.get(key));
        Log.d(TAG, text.append(" }").toString());
    }

    public void setUserProperty(String name, String value) {
        Log.d(TAG, "user property " + name + "=" + value);
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
        public static final String SELECT_CONTENT = "select_content";

        protected Event() {
        }
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
        public static final String ITEM_ID = "item_id";
        public static final String CONTENT_TYPE = "content_type";

        protected Param() {
        }
    }
}
