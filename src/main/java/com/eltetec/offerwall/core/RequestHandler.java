/*
 * Callback contract for request outcomes: a plain success, a success followed by a Runnable, or a
 * failure.
 */
package com.eltetec.offerwall.core;

public interface RequestHandler {
    void onResponse(Request<?> request, ApiResult<?> response);
    void onResponseThen(Request<?> request, ApiResult<?> response, Runnable result);
    void onError(Request<?> request, ApiException2 error);
}
