/*
 * Value holder for a button title plus its derived label, the button prefix followed by the title;
 * it does not extend ComponentBase.
 */
package app.listitem;

public final class ButtonModel {
    public final String label;
    public final String title;

    public ButtonModel(final String title) {
        // The title is checked first, before it is used to build the label.
        li.d_2.checkNotNullParameter(title, "title");
        this.label = "버튼_" + title;
        this.title = title;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonModel)) {
            return false;
        }
        ButtonModel other = (ButtonModel) obj;

        // Only the title decides equality, matching the title-based hashCode below.
        return li.d_2.areEqual(title, other.title);
    }

    public final int hashCode() {
        return title.hashCode();
    }

    public final String toString() {
        return "Button(title=" + title + ")";
    }
}
