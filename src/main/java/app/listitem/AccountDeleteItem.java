/*
 * List item that holds a title and passes ComponentBase a label made of a fixed prefix followed by
 * that title.
 */
package app.listitem;

public final class AccountDeleteItem extends ComponentBase {
    public final String title;

    public AccountDeleteItem(final String title) {
        super("탈퇴_".concat(title));
        this.title = title;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountDeleteItem)) {
            return false;
        }
        AccountDeleteItem other = (AccountDeleteItem) obj;

        // Only the title is compared, and hashCode uses the title too; the label is derived from
        // the title, so equal items also have equal labels.
        return li.d_2.areEqual(title, other.title);
    }

    public final int hashCode() {
        return title.hashCode();
    }

    public final String toString() {
        return "AccountDelete(title=" + title + ")";
    }
}
