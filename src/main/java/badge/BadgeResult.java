package badge;

/**
 * A selection a list screen holds in its LiveData (the selected genre or tag of a filter badge);
 * value is the selected item, null when none is selected.
 */
public final class BadgeResult {
    public final Object value;

    public BadgeResult(Object value) {
        this.value = value;
    }
}
