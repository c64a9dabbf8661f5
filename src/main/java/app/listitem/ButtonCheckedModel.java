/*
 * Plain value holder, not a ComponentBase subclass, that keeps a title and a label built as a
 * fixed button prefix followed by the title.
 */
package app.listitem;

public final class ButtonCheckedModel {
    public final String label;
    public final String title;

    public ButtonCheckedModel(final String title) {
        // The title is checked here before it is concatenated into the label.
        li.d_2.checkNotNullParameter(title, "title");
        this.label = "버튼_" + title;
        this.title = title;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonCheckedModel)) {
            return false;
        }
        ButtonCheckedModel other = (ButtonCheckedModel) obj;

        // Equality and hashCode rest on the title alone; the label follows from the title and
        // needs no separate comparison.
        return li.d_2.areEqual(title, other.title);
    }

    public final int hashCode() {
        return title.hashCode();
    }

    public final String toString() {
        return "Button(title=" + title + ")";
    }
}
