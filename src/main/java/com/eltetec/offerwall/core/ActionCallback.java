/*
 * Callback with no-argument hooks for an action's success and failure.
 */
package com.eltetec.offerwall.core;

public interface ActionCallback {
    void onSuccess();

    void onFailure();
}
