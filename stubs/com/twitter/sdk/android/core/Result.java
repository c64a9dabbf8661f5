// Stand-in for Twitter Kit's result wrapper (com.twitter.sdk.android.core.Result): the value a call produced.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
