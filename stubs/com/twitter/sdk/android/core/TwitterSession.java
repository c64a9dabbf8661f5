// Stand-in for Twitter Kit's signed-in session (com.twitter.sdk.android.core.TwitterSession). The stand-in sign-in
// never makes one.
package com.twitter.sdk.android.core;

public class TwitterSession {
    private final TwitterAuthToken authToken;

    public TwitterSession(TwitterAuthToken authToken) {
        this.authToken = authToken;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }
}
