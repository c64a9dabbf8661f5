/*
 * Tag kinds; Click maps to click and ClickTag to click_tag through getValue.
 */
package app.tracking.events;

public enum TagClickKind {
    Click("click"),
    ClickTag("click_tag");

    private final String value;

    TagClickKind(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
