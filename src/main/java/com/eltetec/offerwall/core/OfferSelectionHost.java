package com.eltetec.offerwall.core;

/**
 * Receives the index picked in an option dialog.
 */
public interface OfferSelectionHost {
    void onSelected(int index);
}
