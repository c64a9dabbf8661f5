package com.eltetec.offerwall.core;

/**
 * Point history filter by kind: all rows, earned points or used points. getLabel() is the label shown in
 * the filter dialog, getCode() the point_type sent to the history request.
 */
public enum ItemType {
    all("전체", 0),
    earn("적립", 1),
    use("사용", 2);

    private final String label;
    private final int code;

    ItemType(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }
}
