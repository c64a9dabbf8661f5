/*
 * A list entry that holds only a section title. Equality, hash code and text form depend on the
 * title alone, so two headers with the same title compare equal.
 */
package app.permission;

import app.di7.Intrinsics;
import app.library.Concat;

public final class PermissionAgreeHeader extends PermissionAgreeEntry {

    public final String title;

    public PermissionAgreeHeader(String title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;

        if (this == other) {
            result = true;

        } else if (!(other instanceof PermissionAgreeHeader)) {
            result = false;

        } else if (!Intrinsics.areEqual(title, ((PermissionAgreeHeader) other).title)) {
            result = false;

        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only title, so headers that are equal also hash alike.
        return title.hashCode();
    }

    @Override
    public final String toString() {
        return Concat.appendStrings(new StringBuilder("PermissionAgreeHeader(title="), title, ")");
    }
}
