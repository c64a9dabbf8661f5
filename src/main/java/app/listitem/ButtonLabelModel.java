/*
 * Standalone value holder with a title and a label of the button prefix plus the title; unlike the
 * item classes it has no ComponentBase parent.
 */
package app.listitem;

public final class ButtonLabelModel {
    public final String label;
    public final String title;

    public ButtonLabelModel(final String title) {
        this.label = "버튼_".concat(title);
        this.title = title;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonLabelModel)) {
            return false;
        }
        ButtonLabelModel other = (ButtonLabelModel) obj;

        // Comparison covers only the title, consistent with hashCode; the label cannot differ when
        // the titles match.
        return li.d_2.areEqual(title, other.title);
    }

    public final int hashCode() {
        return title.hashCode();
    }

    public final String toString() {
        return "Button(title=" + title + ")";
    }
}
