/*
 * Wraps a single comic title as a value. equals and hashCode both follow only that title, so
 * instances with the same title compare alike in sets and maps.
 */
package app.listitem;

import app.di7.Intrinsics;
import app.library.Concat;

public final class ComicItem3 {
    public final String title;

    public ComicItem3(String title) {
        // Checked before it is stored, because hashCode later calls title.hashCode() with no null
        // guard.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComicItem3)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((ComicItem3) other).title);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return Concat.appendStrings(new StringBuilder("Comic(title="), this.title, ")");
    }
}
