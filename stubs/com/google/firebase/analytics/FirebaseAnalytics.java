// Stand-in for com.google.firebase.analytics.FirebaseAnalytics: events and user properties are logged (Log.d, tag "FirebaseAnalytics"), nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;
    private Bundle defaultParameters;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Bundle all = new Bundle();
        if (defaultParameters != null) all.putAll(defaultParameters);
        if (params != null) all.putAll(params);
        StringBuilder text = new StringBuilder("event ").append(name).append(" {");
        for (String key : all.keySet()) text.append(' ').append(key).append('=').append(all.get(key));
        Log.d(TAG, text.append(" }").toString());
    }

    public void setUserProperty(String name, String value) {
        Log.d(TAG, "user property " + name + "=" + value);
    }

    public void setUserId(String id) {
        Log.d(TAG, "user id " + id);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        Log.d(TAG, "collection enabled " + enabled);
    }

    public void setDefaultEventParameters(Bundle parameters) {
        defaultParameters = parameters == null ? null : new Bundle(parameters);
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
        public static final String SELECT_CONTENT = "select_content";
        public static final String PURCHASE = "purchase";
        public static final String APP_OPEN = "app_open";
        public static final String SHARE = "share";

        protected Event() {
        }
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String CONTENT_TYPE = "content_type";
        public static final String VALUE = "value";
        public static final String CURRENCY = "currency";

        protected Param() {
        }
    }

    public static class UserProperty {
        public static final String SIGN_UP_METHOD = "sign_up_method";

        protected UserProperty() {
        }
    }
}
