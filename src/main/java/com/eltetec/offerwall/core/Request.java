/*
 * Base for every API call. It holds the method, URL, error callback and retry policy, plus the
 * sequence number and owning queue that RequestQueue sets when the request is added. getBody
 * builds a form-encoded body from getParams, which subclasses override along with getHeaders.
 * cancel and deliverError share one lock, so a cancel made on another thread drops the error
 * callback before any later delivery reads it. compareTo sets the order inside the queue's
 * priority queue.
 */
package com.eltetec.offerwall.core;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

/**
 * One call to the offerwall hosts. Subclasses parse the raw response on the queue's worker thread
 * (parseNetworkResponse) and hand the result over on the main thread (deliverResponse).
 * Method 0 is GET, 1 is POST.
 */
public abstract class Request<T> implements Comparable<Request<T>> {

    public enum Priority {LOW, NORMAL, HIGH, IMMEDIATE}

    private final int method;
    private final String url;
    private final Object lock = new Object();
    @Nullable
    private ApiResult.ErrorCallback errorListener;
    /**
     * Each request starts with its own BackoffRetryPolicy unless setRetryPolicy replaces it.
     */
    private OfferErrorHandler retryPolicy = new BackoffRetryPolicy();
    private boolean canceled;
    private int sequence;
    @Nullable
    private Object tag;
    @Nullable
    private RequestQueue queue;

    public Request(int method, String url, @Nullable ApiResult.ErrorCallback errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /** The cache key: the URL for GET, the method and URL otherwise. */
    public String getCacheKey() {
        // For example, method 1 with URL u gives the key "1-u", so a POST never shares a cache
        // entry with a GET of the same URL.
        return method == 0 ? url : method + "-" + url;
    }

    public Request<?> setRetryPolicy(OfferErrorHandler retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    /** The owner whose RequestQueue.cancelAll(tag) cancels this request. */
    public Request<?> setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Nullable
    public Object getTag() {
        return tag;
    }

    public OfferErrorHandler getRetryPolicy() {
        return retryPolicy;
    }

    public int getTimeoutMs() {
        // The timeout is whatever the retry policy's getErrorCode returns.
        return retryPolicy.getErrorCode();
    }

    /**
     * RequestQueue.add calls this and setSequence before queuing, so the sequence stays 0 and the
     * queue stays null until then.
     */
    void setRequestQueue(RequestQueue queue) {
        this.queue = queue;
    }

    void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public Map<String, String> getHeaders() throws CredentialsError {
        return Collections.emptyMap();
    }

    @Nullable
    public Map<String, String> getParams() throws CredentialsError {
        return null;
    }

    public String getParamsEncoding() {
        return "UTF-8";
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
    }

    /** The form-encoded params, or null when there are none. */
    @Nullable
    public byte[] getBody() throws CredentialsError {
        Map<String, String> params = getParams();
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringBuilder encoded = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // A null key or value fails the whole body with IllegalArgumentException instead
                // of encoding it.
                if (entry.getKey() == null || entry.getValue() == null) {
                    throw new IllegalArgumentException("Request#getParams() returned a null key or value");
                }
                // '&' goes before every pair except the first; for example {a=1, b=x y} encodes as
                // "a=1&b=x+y".
                if (encoded.length() > 0) encoded.append('&');
                encoded.append(URLEncoder.encode(entry.getKey(), getParamsEncoding())).append('=')
                        .append(URLEncoder.encode(entry.getValue(), getParamsEncoding()));
            }
            return encoded.toString().getBytes(getParamsEncoding());
        } catch (UnsupportedEncodingException e) {
            // The platform always supports UTF-8, so this is reached only when getParamsEncoding
            // is overridden with a name it does not know.
            throw new RuntimeException("Encoding not supported: " + getParamsEncoding(), e);
        }
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    public void cancel() {
        synchronized (lock) {
            // Clearing errorListener under the lock means deliverError, which copies the field
            // under the same lock, finds null after a cancel and reports nothing.
            canceled = true;
            errorListener = null;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    void finish() {
        // A request that was never added has no queue, so finish does nothing.
        if (queue != null) {
            queue.finish(this);
        }
    }

    public abstract ApiResult<T> parseNetworkResponse(CachedResponse response);

    public abstract void deliverResponse(T response);

    public void deliverError(ApiException2 error) {
        ApiResult.ErrorCallback listener;
        synchronized (lock) {
            listener = errorListener;
        }
        if (listener != null) {
            listener.onError(error);
        }
    }

    /** Higher priority first, then the order in which requests were added. */
    @Override
    public int compareTo(Request<T> other) {
        Priority left = getPriority();
        Priority right = other.getPriority();
        // Example: HIGH (ordinal 2) against NORMAL (ordinal 1) gives 1 - 2 = -1, so HIGH sorts
        // first; with equal priorities, sequence 3 sorts before sequence 5.
        return left == right ? sequence - other.sequence : right.ordinal() - left.ordinal();
    }

    @Override
    public String toString() {
        return (isCanceled() ? "[X] " : "[ ] ") + getUrl() + " " + getPriority() + " " + sequence;
    }
}
