// Stand-in for Twitter Kit's sign-in client (com.twitter.sdk.android.core.identity.TwitterAuthClient), which no
// public registry serves. Neither the Twitter app nor its sign-in page is here: every authorize ends as cancelled,
// through the callback's failure with a TwitterAuthException.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterAuthException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    public TwitterAuthClient() {}

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        callback.failure(new TwitterAuthException("Authorization failed, request was canceled."));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}
}
