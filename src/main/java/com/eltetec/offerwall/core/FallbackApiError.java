package com.eltetec.offerwall.core;

public class FallbackApiError	extends BaseApiError {

	public FallbackApiError(CachedResponse response) {
		super(response);
	}
}
