// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging): a cloud
// service that cannot run here. No push registration exists, so getToken() gives a task that has
// already failed; the app's caller then goes on without a token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("Firebase Cloud Messaging is not available here"));
    }
}
