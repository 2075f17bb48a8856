package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase's FirebaseMessagingService: a(RemoteMessage) = onMessageReceived, b(String) = onNewToken.
 * Nothing arrives by itself; a push reaches the app only when a test calls a(..) on the service.
 */
public class FirebaseMessagingService extends Service {
    public void a(RemoteMessage remoteMessage) {
    }

    public void b(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
