/*
 * Tag item that passes its title, prefixed with "태그_", up to ComponentBase and keeps the raw title
 * for equality, hashing and toString.
 */
package app.listitem;

import app.di7.Intrinsics;
import app.library.Concat;

public final class Tag2 extends ComponentBase {
    public final String title;

    public Tag2(String title) {
        // A null title throws NullPointerException from concat inside the super call, so no
        // instance ends up with a null title.
        super("태그_".concat(title));
        this.title = title;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tag2)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((Tag2) other).title);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return Concat.appendStrings(new StringBuilder("Tag(title="), this.title, ")");
    }
}
