/*
 * Declares one callback, handleTicketResult, which receives a single BannerItem.
 */
package com.eltetec.offerwall.core;

public interface Marker {
    void handleTicketResult(BannerItem item);
}
