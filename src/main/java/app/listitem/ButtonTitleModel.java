/*
 * Value holder with a title and a derived label, the button prefix followed by the title; it does
 * not extend ComponentBase.
 */
package app.listitem;

public final class ButtonTitleModel {
    public final String label;
    public final String title;

    public ButtonTitleModel(final String title) {
        this.label = "버튼_".concat(title);
        this.title = title;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonTitleModel)) {
            return false;
        }
        ButtonTitleModel other = (ButtonTitleModel) obj;

        // Equality looks only at the title, in step with hashCode; the label follows from the
        // title and is not compared.
        return li.d_2.areEqual(title, other.title);
    }

    public final int hashCode() {
        return title.hashCode();
    }

    public final String toString() {
        return "Button(title=" + title + ")";
    }
}
