/*
 * Fixed display periods, each paired with a label for the UI.
 */
package com.eltetec.offerwall.core;

/**
 * Declaration order matters, since the period dialog keeps a prefix and reports positions in this
 * order.
 */
public enum Period {
    week("1주일"),
    month("1개월"),
    months("3개월"),
    half_year("6개월"),
    year("1년");

    private final String label;

    Period(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
