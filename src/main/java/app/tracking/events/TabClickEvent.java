/*
 * Tab events; Click maps to click and ClickTab to click_tab through getValue.
 */
package app.tracking.events;

public enum TabClickEvent {
    Click("click"),
    ClickTab("click_tab");

    private final String value;

    TabClickEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
