/*
 * Single-constant enum whose getValue always returns the string "present".
 */
package presents;

public enum PresentState {
    Presents;

    private final String value = "present";

    public final String getValue() {
        return value;
    }
}
