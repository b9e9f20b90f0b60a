/*
 * Stand-in for Firebase Cloud Messaging (not served by the registry): a Service that is handed
 * messages. No server delivers any here; only a caller that calls onMessageReceived does.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
