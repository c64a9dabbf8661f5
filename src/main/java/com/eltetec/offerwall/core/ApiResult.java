/*
 * Carries the outcome of an API call as either a success (a result plus an optional cache entry)
 * or a failure holding an ApiException2.
 */
package com.eltetec.offerwall.core;

import androidx.annotation.Nullable;

public class ApiResult<T> {
  @Nullable
  public final T successResult;
  @Nullable
  public final ApiException2 errorResult;
  @Nullable
  public final ResponseCache.Entry cacheEntry;
  /**
   * Mutable flag that callers can set once the result has been consumed; the class itself never
   * reads it.
   */
  public boolean handled = false;

  /**
   * A success may carry a null result and stays a success, because only a non-null error marks
   * failure.
   */
  private ApiResult(@Nullable T result, @Nullable ResponseCache.Entry cacheEntry) {
    this.successResult = result;
    this.errorResult = null;
    this.cacheEntry = cacheEntry;
  }

  private ApiResult(ApiException2 error) {
    this.successResult = null;
    this.errorResult = error;
    this.cacheEntry = null;
  }

  public static <T> ApiResult<T> successOf(
          @Nullable T result,
          @Nullable ResponseCache.Entry cacheEntry
  ) {
    return new ApiResult<>(result, cacheEntry);
  }

  public static <T> ApiResult<T> failureOf(ApiException2 error) {
    return new ApiResult<>(error);
  }

  /**
   * Decides success solely by errorResult being null; successResult is not checked.
   */
  public boolean isSuccess() {
    return errorResult == null;
  }

  public interface SuccessCallback<T> {
    void onSuccess(T result);
  }

  public interface ErrorCallback {
    void onError(ApiException2 error);
  }
}
