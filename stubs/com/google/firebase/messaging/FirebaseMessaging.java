// Stand-in for Firebase Cloud Messaging's entry point (com.google.firebase.messaging.FirebaseMessaging), which no
// public registry serves. There is no push service here, so asking for a token fails unless a test's own call has
// issued one (issuedToken, as the push service would before it calls onNewToken).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static volatile String issuedToken;

    private FirebaseMessaging() {}

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        String token = issuedToken;
        return token != null ? Tasks.forResult(token) : Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
