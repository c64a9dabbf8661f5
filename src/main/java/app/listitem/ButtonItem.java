/*
 * Button list item whose label is a fixed button prefix followed by the title, for example a title
 * "X" gives the prefix then "X".
 */
package app.listitem;

public final class ButtonItem extends ComponentBase {
    public final String title;

    public ButtonItem(final String title) {
        super("버튼_".concat(title));
        this.title = title;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonItem)) {
            return false;
        }
        ButtonItem other = (ButtonItem) obj;

        // Only the title is compared, which matches hashCode below, so equal items hash alike.
        return li.d_2.areEqual(title, other.title);
    }

    public final int hashCode() {
        return title.hashCode();
    }

    public final String toString() {
        return "Button(title=" + title + ")";
    }
}
