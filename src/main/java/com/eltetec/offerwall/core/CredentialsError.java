/*
 * Builds on ApiException2 from a CachedResponse: when an intent is held, the message is a fixed
 * credentials prompt; otherwise the parent's message is used.
 */
package com.eltetec.offerwall.core;

import android.content.Intent;

/**
 * Error for failures that carry an authentication challenge intent.
 */

public class CredentialsError extends ApiException2 {

    private Intent intent;

    public CredentialsError(CachedResponse response) {
        super(response);
    }

    @Override
    public String getMessage() {
        if (intent != null) {
            return "User needs to (re)enter credentials.";
        } else {
            return super.getMessage();
        }
    }
}
