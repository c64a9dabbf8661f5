package app.listitem;

import app.di7.Intrinsics;
import app.library.Concat;

public final class Comic2 extends ComponentBase {
    public final String title;

    public Comic2(String title) {
        // Java requires super first, so concat with "작품_" runs before the null check; a null title
        // fails inside concat.
        super("작품_".concat(title));
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Comic2)) {
            return false;
        }
        // Only title is compared, matching hashCode.
        return Intrinsics.areEqual(this.title, ((Comic2) other).title);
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
