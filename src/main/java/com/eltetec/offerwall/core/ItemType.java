package com.eltetec.offerwall.core;

/**
 * Point history filter by kind: all rows, earned points or used points. a() is the label shown in
 * the filter dialog, b() the point_type sent to the history request.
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

    public String a() {
        return label;
    }

    public int b() {
        return code;
    }
}
