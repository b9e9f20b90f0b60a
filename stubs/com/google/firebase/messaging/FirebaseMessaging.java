/*
 * Stand-in for Firebase Cloud Messaging (not served by the registry). There is no Firebase project
 * or server here, so no registration token is ever given: getToken() fails.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Task.forException(new java.io.IOException("No Firebase project: no token."));
    }
}
