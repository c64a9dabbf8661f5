/*
 * Tab click targets; getValue returns click for Click and click_tab for ClickTab.
 */
package app.tracking.events;

public enum TabClickTarget {
    Click("click"),
    ClickTab("click_tab");

    private final String value;

    TabClickTarget(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
