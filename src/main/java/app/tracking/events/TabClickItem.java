/*
 * Tab items; Click maps to click and ClickTab to click_tab through getValue.
 */
package app.tracking.events;

public enum TabClickItem {
    Click("click"),
    ClickTab("click_tab");

    private final String value;

    TabClickItem(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
