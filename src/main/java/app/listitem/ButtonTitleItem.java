/*
 * Button list item keyed by its title, with a label of the button prefix plus the title.
 */
package app.listitem;

public final class ButtonTitleItem extends ComponentBase {
    public final String title;

    public ButtonTitleItem(final String title) {
        // Java requires the super call first, so the label is built before the title check on the
        // next line runs.
        super("버튼_" + title);
        li.d_2.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonTitleItem)) {
            return false;
        }
        ButtonTitleItem other = (ButtonTitleItem) obj;

        // The title alone decides equality, matching hashCode.
        return li.d_2.areEqual(title, other.title);
    }

    public final int hashCode() {
        return title.hashCode();
    }

    public final String toString() {
        return "Button(title=" + title + ")";
    }
}
