/*
 * Tab click sources; getValue returns click for Click and click_tab for ClickTab.
 */
package app.tracking.events;

public enum TabClickSource {
    Click("click"),
    ClickTab("click_tab");

    private final String value;

    TabClickSource(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
