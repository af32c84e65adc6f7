// Stand-in for Microsoft App Center Crashes (com.microsoft.appcenter.crashes.Crashes): a
// crash-reporting cloud service that cannot run here. While enabled, each tracked error is written
// to the log.
package com.microsoft.appcenter.crashes;

import android.util.Log;

public final class Crashes {

    private static final String TAG = "AppCenterCrashes";
    private static boolean enabled = true;

    private Crashes() {
    }

    public static synchronized void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static synchronized void trackError(Throwable throwable) {
        if (enabled) {
            Log.w(TAG, "handled error", throwable);
        }
    }
}
