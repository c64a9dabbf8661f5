/*
 * Button list item that stores a title and gives ComponentBase the button prefix followed by that
 * title as its label.
 */
package app.listitem;

public final class ButtonTitledItem extends ComponentBase {
    public final String title;

    public ButtonTitledItem(final String title) {
        // The super call has to come first, so the label concatenation happens before the title is
        // checked below.
        super("버튼_" + title);
        li.d_2.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonTitledItem)) {
            return false;
        }
        ButtonTitledItem other = (ButtonTitledItem) obj;

        // Only the title is compared, consistent with the title-based hashCode.
        return li.d_2.areEqual(title, other.title);
    }

    public final int hashCode() {
        return title.hashCode();
    }

    public final String toString() {
        return "Button(title=" + title + ")";
    }
}
