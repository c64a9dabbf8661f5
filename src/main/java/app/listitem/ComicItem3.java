package app.listitem;

import app.di7.Intrinsics;
import app.library.Concat;

/**
 * Unlike Comic2 it keeps no prefixed string; title alone drives equals, hashCode and toString.
 */
public final class ComicItem3 {
    public final String title;

    public ComicItem3(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComicItem3)) {
            return false;
        }
        // Same title means equal, consistent with the hash.
        return Intrinsics.areEqual(this.title, ((ComicItem3) obj).title);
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
