// Stand-in for Microsoft App Center Analytics (com.microsoft.appcenter.analytics.Analytics): an
// analytics cloud service that cannot run here. Each tracked event is written to the log.
package com.microsoft.appcenter.analytics;

import android.util.Log;
import java.util.Map;

public final class Analytics {

    private static final String TAG = "AppCenterAnalytics";

    private Analytics() {
    }

    public static void trackEvent(String name, Map<String, String> properties) {
        Log.i(TAG, name + " " + properties);
    }

    public static void trackEvent(String name, Map<String, String> properties, int flags) {
        Log.i(TAG, name + " " + properties + " flags " + flags);
    }
}
