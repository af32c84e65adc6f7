// Stand-in for Firebase Cloud Messaging's service (com.google.firebase.messaging): a cloud service
// that cannot run here. A plain Service whose subclass receives new tokens and messages through
// onNewToken and onMessageReceived; nothing here delivers any.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
