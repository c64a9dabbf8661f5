/*
 * Value holder with a title and a label built from the tab prefix plus the title; it does not
 * extend ComponentBase.
 */
package app.listitem;

public final class TabTitleModel {
    public final String label;
    public final String title;

    public TabTitleModel(final String title) {
        this.label = "탭_".concat(title);
        this.title = title;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabTitleModel)) {
            return false;
        }
        TabTitleModel other = (TabTitleModel) obj;

        // Equality looks at the title alone, consistent with hashCode; the label follows from the
        // title.
        return li.d_2.areEqual(title, other.title);
    }

    public final int hashCode() {
        return title.hashCode();
    }

    public final String toString() {
        return "Tab(title=" + title + ")";
    }
}
