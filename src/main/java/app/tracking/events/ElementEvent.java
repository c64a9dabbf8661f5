/*
 * Element events Click, Impression and Submit, each mapped to its lowercase name and returned by
 * getValue.
 */
package app.tracking.events;

public enum ElementEvent {
    Click("click"),
    Impression("impression"),
    Submit("submit");

    private final String value;

    ElementEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
