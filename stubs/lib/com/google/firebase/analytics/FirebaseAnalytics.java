// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): an analytics
// cloud service that cannot run here. It keeps the user properties and writes each logged event,
// with its parameters and those properties, to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final Map<String, String> userProperties = new LinkedHashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    @SuppressWarnings("deprecation")
    public synchronized void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder(name).append(" {");
        if (params != null) {
            for (String key : params.keySet()) {
                text.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        text.append(" } user ").append(userProperties);
        Log.i(TAG, text.toString());
    }

    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";
    }

    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
    }
}
