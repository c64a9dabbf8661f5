/*
 * Wraps either a cached response or a throwable by passing it unchanged to the matching
 * ApiException2 constructor.
 */
package com.eltetec.offerwall.core;

public class OfferwallException extends ApiException2 {
    public OfferwallException(CachedResponse cachedResponse) {
        super(cachedResponse);
    }

    public OfferwallException(Throwable throwable) {
        super(throwable);
    }
}
