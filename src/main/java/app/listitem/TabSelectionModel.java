/*
 * Value holder for a selected tab, outside the ComponentBase hierarchy, keeping the tab string and
 * a label of the tab prefix followed by it.
 */
package app.listitem;

public final class TabSelectionModel {
    public final String label;
    public final String tab;

    public TabSelectionModel(final String tab) {
        this.label = "탭_".concat(tab);
        this.tab = tab;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabSelectionModel)) {
            return false;
        }
        TabSelectionModel other = (TabSelectionModel) obj;

        // Only the tab string is compared, consistent with hashCode; the label is derived from it.
        return li.d_2.areEqual(tab, other.tab);
    }

    public final int hashCode() {
        return tab.hashCode();
    }

    public final String toString() {
        return "Tab(tab=" + tab + ")";
    }
}
