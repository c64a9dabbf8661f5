/*
 * Callback for the three stages of an offer load.
 */
package com.eltetec.offerwall.core;

public interface OfferStateListener {
    void onLoading();
    void onLoaded();
    void onFailed();
}
