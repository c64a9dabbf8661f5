/*
 * Tracking label of the previous button: "버튼_" plus the fixed title "이전"; equality, hashing and
 * toString go by that title alone.
 */
package app.listitem;

public final class PrevButtonItem extends ComponentBase {
    public final String title = "이전";

    public PrevButtonItem() {
        super("버튼_" + "이전");
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this check admits only PrevButtonItem instances.
        if (!(obj instanceof PrevButtonItem)) {
            return false;
        }
        PrevButtonItem other = (PrevButtonItem) obj;

        return li.d_2.areEqual(title, other.title);
    }

    public final int hashCode() {
        return title.hashCode();
    }

    public final String toString() {
        return "Button(title=" + title + ")";
    }
}
