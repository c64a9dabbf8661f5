// Stand-in for Twitter Kit's session store (com.twitter.sdk.android.core.SessionManager). No session is ever
// signed in here, so clearing has nothing to remove.
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    SessionManager() {}

    public void clearActiveSession() {}
}
