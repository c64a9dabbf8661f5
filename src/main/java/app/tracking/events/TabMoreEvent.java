/*
 * Tab and more-button clicks; getValue gives click_tab for ClickTab and click_more for ClickMore.
 */
package app.tracking.events;

public enum TabMoreEvent {
    ClickTab("click_tab"),
    ClickMore("click_more");

    private final String value;

    TabMoreEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
