/*
 * Serializable bean that pairs a text label with an integer count. Both values are set through
 * setters after the no-argument constructor, and neither is validated.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;

public class BadgeInfo implements Serializable {
    private String label;
    private int count;

    public BadgeInfo() {
    }

    public String getLabel() {
        return label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getCount() {
        return count;
    }
}
