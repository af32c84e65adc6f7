// Stand-in for Microsoft App Center (com.microsoft.appcenter.AppCenter): an analytics and
// crash-reporting cloud service that cannot run here. It keeps what the app hands it (the services
// started, the user id, the custom properties, the log level) and writes each change to the log.
package com.microsoft.appcenter;

import android.app.Application;
import android.util.Log;
import java.util.Arrays;

public final class AppCenter {

    private static final String TAG = "AppCenter";

    private static int logLevel = Log.ASSERT;
    private static String userId;
    private static CustomProperties customProperties = new CustomProperties();

    private AppCenter() {
    }

    public static synchronized void start(Application application, String appSecret,
            Class<?>... services) {
        log("start " + application.getPackageName() + " with " + Arrays.toString(services));
    }

    public static synchronized void setLogLevel(int level) {
        logLevel = level;
    }

    public static synchronized void setUserId(String id) {
        userId = id;
        log("user id " + id);
    }

    public static synchronized void setCustomProperties(CustomProperties properties) {
        customProperties = properties;
        log("custom properties " + properties.getProperties() + " for user " + userId);
    }

    private static void log(String message) {
        if (logLevel <= Log.INFO) {
            Log.i(TAG, message);
        }
    }
}
