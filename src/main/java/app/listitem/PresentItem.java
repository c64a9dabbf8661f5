/*
 * Gift list item holding a title, labelled with a fixed gift prefix concatenated with that title.
 */
package app.listitem;

public final class PresentItem extends ComponentBase {
    public final String title;

    public PresentItem(final String title) {
        // The super call must run first, so this concatenation happens before the title is checked
        // on the next line.
        super("선물_" + title);
        li.d_2.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresentItem)) {
            return false;
        }
        PresentItem other = (PresentItem) obj;

        // Only the title is compared, consistent with hashCode.
        return li.d_2.areEqual(title, other.title);
    }

    public final int hashCode() {
        return title.hashCode();
    }

    public final String toString() {
        return "Present(title=" + title + ")";
    }
}
