/*
 * Handles an API error, possibly rethrowing it, and reports its code and retry count.
 */
package com.eltetec.offerwall.core;

public interface OfferErrorHandler {
    void handle(ApiException2 error) throws ApiException2;
    int getErrorCode();
    int getRetryCount();
}
