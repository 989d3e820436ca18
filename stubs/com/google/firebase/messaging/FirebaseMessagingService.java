// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the service that Firebase hands each incoming
// message (onMessageReceived) and each new registration token (onNewToken); here a test plays Firebase's part.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import messaging.EventDao;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(EventDao message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
