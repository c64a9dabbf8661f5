/*
 * Submit and click events; getValue returns submit or click, the lowercase constant name.
 */
package app.tracking.events;

public enum SubmitEvent {
    Submit("submit"),
    Click("click");

    private final String value;

    SubmitEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
