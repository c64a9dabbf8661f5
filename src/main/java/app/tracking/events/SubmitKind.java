/*
 * Submit and click kinds; getValue gives submit or click, the constant name in lowercase.
 */
package app.tracking.events;

public enum SubmitKind {
    Submit("submit"),
    Click("click");

    private final String value;

    SubmitKind(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
