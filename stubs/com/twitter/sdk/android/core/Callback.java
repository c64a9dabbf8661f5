// Stand-in for Twitter Kit's result callback (com.twitter.sdk.android.core.Callback), which no public registry serves.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
