/*
 * RequestException with the same two constructors, with and without a cause.
 */
package com.eltetec.offerwall.core;

public class DefaultSdkException	extends RequestException {

	public DefaultSdkException() {
		super();
	}

	public DefaultSdkException(Throwable cause) {
		super(cause);
	}
}
