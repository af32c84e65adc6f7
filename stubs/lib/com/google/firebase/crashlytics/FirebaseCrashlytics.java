// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics): a
// crash-reporting cloud service that cannot run here. While collection is on it keeps the user id,
// the custom keys and the recorded exceptions; sendUnsentReports() writes the kept reports to the
// log, where the service would have uploaded them, and clears them.
package com.google.firebase.crashlytics;

import android.util.Log;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled = true;
    private String userId = "";
    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final List<Throwable> unsentReports = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        if (!enabled) {
            unsentReports.clear();
        }
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, long value) {
        customKeys.put(key, Long.toString(value));
    }

    public synchronized void recordException(Throwable throwable) {
        if (collectionEnabled) {
            unsentReports.add(throwable);
        }
    }

    public synchronized void sendUnsentReports() {
        for (Throwable report : unsentReports) {
            Log.w(TAG, "report for user '" + userId + "', keys " + customKeys, report);
        }
        unsentReports.clear();
    }
}
