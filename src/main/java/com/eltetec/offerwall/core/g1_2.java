package com.eltetec.offerwall.core;

/**
 * Told by the offerwall content when the screen around it should redraw its header.
 */
public interface g1_2 {
    void refresh();
}
