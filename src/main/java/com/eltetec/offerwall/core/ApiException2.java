/*
 * Exception that may carry the CachedResponse behind a failure. The no-argument and cause-wrapping
 * constructors leave that response null, so readers must check it before use.
 */
package com.eltetec.offerwall.core;

public class ApiException2 extends Exception {
    public final CachedResponse response;

    private long delayMillis;

    public ApiException2() {
        this.response = null;
    }

    public ApiException2(CachedResponse response) {
        this.response = response;
    }

    public ApiException2(Throwable cause) {
        super(cause);
        response = null;
    }

    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
