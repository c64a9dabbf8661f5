/*
 * Single-constant enum whose getValue always returns the fixed string click_tab.
 */
package app.tracking.events;

public enum TabOnlyMark {
    ClickTab;

    private final String value = "click_tab";

    public final String getValue() {
        return value;
    }
}
