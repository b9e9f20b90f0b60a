/*
 * Stand-in for Firebase Cloud Messaging (not served by the registry): a received message, built
 * from the Bundle of its fields ("gcm.notification.title" and "gcm.notification.body" for the
 * notification part, as the message arrives from the server).
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        if (!bundle.containsKey("gcm.notification.body") && !bundle.containsKey("gcm.notification.title")) {
            return null;
        }
        return new Notification(bundle.getString("gcm.notification.body"));
    }

    public static class Notification {

        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
