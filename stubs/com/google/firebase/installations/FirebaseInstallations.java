// Stand-in for Firebase Installations (com.google.firebase.installations.FirebaseInstallations), which no public
// registry serves. There is no Firebase back end here, so asking for the installation id fails.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

    private FirebaseInstallations() {}

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    public Task<String> getId() {
        return Tasks.forException(new IOException("Firebase Installations Service is unavailable."));
    }
}
