/*
 * Contract for running a Request and returning its CachedResponse, or throwing ApiException2.
 */
package com.eltetec.offerwall.core;

public interface RequestExecutor {
    CachedResponse execute(Request<?> request) throws ApiException2;
}
