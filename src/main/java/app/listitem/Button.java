/*
 * Holds a button title together with a copy carrying the "버튼_" prefix. Equality, hashing and the
 * string form depend on title alone.
 */
package app.listitem;

import app.di7.Intrinsics;
import app.library.Concat;

public final class Button {
    public final String prefixedTitle;
    public final String title;

    /**
     * A null title makes concat throw NullPointerException, so construction fails before title is
     * set.
     */
    public Button(String title) {
        this.prefixedTitle = "버튼_".concat(title);
        this.title = title;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Button)) {
            return false;
        }
        // prefixedTitle is built only from title, so two buttons with the same title also hold the
        // same prefixedTitle, and comparing title covers both fields.
        return Intrinsics.areEqual(this.title, ((Button) other).title);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // title cannot be null here, because the constructor's concat would have thrown first.
        return this.title.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return Concat.appendStrings(new StringBuilder("Button(title="), this.title, ")");
    }
}
