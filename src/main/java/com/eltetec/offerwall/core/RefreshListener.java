package com.eltetec.offerwall.core;

/**
 * Told by the offerwall content when the screen around it should redraw its header.
 */
public interface RefreshListener {
    void refresh();
}
