/*
 * Value holder for one comic title, with no label and no ComponentBase parent.
 */
package app.listitem;

public final class ComicModel {
    public final String title;

    public ComicModel(final String title) {
        // The title is checked up front, since equals and hashCode use it.
        li.d_2.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComicModel)) {
            return false;
        }
        ComicModel other = (ComicModel) obj;

        // The title alone decides equality, in step with hashCode.
        return li.d_2.areEqual(title, other.title);
    }

    public final int hashCode() {
        return title.hashCode();
    }

    public final String toString() {
        return "Comic(title=" + title + ")";
    }
}
