/*
 * Tab list item holding a title; ComponentBase receives the tab prefix concatenated with that
 * title as its label.
 */
package app.listitem;

public final class TabItem extends ComponentBase {
    public final String title;

    public TabItem(final String title) {
        super("탭_".concat(title));
        this.title = title;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabItem)) {
            return false;
        }
        TabItem other = (TabItem) obj;

        // Equality uses the title alone, matching hashCode.
        return li.d_2.areEqual(title, other.title);
    }

    public final int hashCode() {
        return title.hashCode();
    }

    public final String toString() {
        return "Tab(title=" + title + ")";
    }
}
