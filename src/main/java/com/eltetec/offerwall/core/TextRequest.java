/*
 * String request that hands the decoded response body to a success listener, unless the request
 * was cancelled first. The listener is read and cleared under a private lock, because cancel and
 * delivery may run on different threads.
 */
package com.eltetec.offerwall.core;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

public abstract class TextRequest extends Request<String> {

    private final Object lock = new Object();
    @GuardedBy("mLock")
    @Nullable
    private ApiResult.SuccessCallback<String> responseListener;

    public TextRequest(int method, String url, ApiResult.SuccessCallback<String> listener,
                       @Nullable ApiResult.ErrorCallback errorListener) {
        super(method, url, errorListener);
        this.responseListener = listener;
    }

    @Override
    public void deliverResponse(String response) {
        ApiResult.SuccessCallback<String> listener;
        // The listener is copied under the lock and called outside it, so a slow listener does not
        // block cancel().
        synchronized (lock) {
            listener = responseListener;
        }
        // Once cancel() has cleared the listener, responses are dropped.
        if (listener != null) {
            listener.onSuccess(response);
        }
    }

    @Override
    public ApiResult<String> parseNetworkResponse(CachedResponse response) {
        String parsed;
        try {
            // Uses the charset from the response headers and falls back to the platform default if
            // it is unsupported.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headerMap));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return ApiResult.successOf(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (lock) {
            responseListener = null;
        }
    }
}
