package app.listitem;

/**
 * Tracking label of a tapped button: the title with the "버튼_" prefix, as the other Button models
 * build it.
 */
public final class ButtonActionValue {
    public final String label;
    public final String title;

    public ButtonActionValue(final String title) {
        this.label = "버튼_".concat(title);
        this.title = title;
    }
}
