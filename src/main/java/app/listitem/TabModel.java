/*
 * Keeps only a label, a fixed prefix plus the title; the title itself is not stored.
 */
package app.listitem;

public final class TabModel {
    public final String label;

    public TabModel(final String title) {
        li.d_2.checkNotNullParameter(title, "title");
        this.label = "태그_" + title;
    }
}
