/*
 * Fixed confirm button item whose title and label are both constant, so every instance carries
 * identical values.
 */
package app.listitem;

public final class ConfirmButtonItem extends ComponentBase {
    /**
     * Because the title is constant, any two instances compare equal and share the same hashCode.
     */
    public final String title = "확인";

    public ConfirmButtonItem() {
        super("버튼_" + "확인");
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmButtonItem)) {
            return false;
        }
        ConfirmButtonItem other = (ConfirmButtonItem) obj;

        return li.d_2.areEqual(title, other.title);
    }

    public final int hashCode() {
        return title.hashCode();
    }

    public final String toString() {
        return "Button(title=" + title + ")";
    }
}
