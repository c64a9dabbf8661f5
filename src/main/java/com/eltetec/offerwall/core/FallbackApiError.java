/*
 * ApiException2 that can be built only from a CachedResponse supplied by the caller.
 */
package com.eltetec.offerwall.core;

public class FallbackApiError	extends ApiException2 {

	public FallbackApiError(CachedResponse response) {
		super(response);
	}
}
