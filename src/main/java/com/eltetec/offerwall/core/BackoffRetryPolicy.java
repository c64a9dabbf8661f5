/*
 * Counts retries and grows a timeout on each failure, rethrowing the error once the allowed
 * retries are used up. With the defaults (2500 ms, 1 retry, multiplier 1.0), the first handle call
 * raises the timeout to 5000 and returns. The second raises it to 10000, makes retryCount 2, and
 * throws.
 */
package com.eltetec.offerwall.core;

public class BackoffRetryPolicy	implements	OfferErrorHandler {

	private int currentTimeout;
	private int retryCount;
	private final int maxRetries;
	private final float backoffMultiplier;

	@Override
	public int getErrorCode() {
		// Exposes the current timeout in milliseconds through this interface method, and it grows
		// on every handle call.
		return currentTimeout;
	}

	public BackoffRetryPolicy() {
		this(2500, 1,
			1.0F);
	}

	public BackoffRetryPolicy(int initialTimeoutMs, int maxNumRetries,
		float backoffMultiplier) {
		this.currentTimeout = initialTimeoutMs;
		this.maxRetries = maxNumRetries;
		this.backoffMultiplier = backoffMultiplier;
	}

	@Override
	public void handle(ApiException2 error) throws ApiException2 {
		retryCount++;

		// The timeout grows by itself times the multiplier, so a multiplier of 1.0 doubles it each
		// time and 0 leaves it unchanged.
		currentTimeout += (int) (currentTimeout * backoffMultiplier);

		if (!hasRetriesLeft()) {
			throw error;
		}
	}

	@Override
	public int getRetryCount() {
		return retryCount;
	}

	public boolean hasRetriesLeft() {
		return (retryCount <= maxRetries);
	}

}
