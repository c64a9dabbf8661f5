package app.listitem;

import app.di7.Intrinsics;
import app.library.Concat;

public final class Comic2 extends ComponentBase {
    public final String title;

    public Comic2(String str) {
        // Java requires super first, so concat with "작품_" runs before the null check; a null str
        // fails inside concat.
        super("작품_".concat(str));
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Comic2)) {
            return false;
        }
        // Only title is compared, matching hashCode.
        return Intrinsics.areEqual(this.title, ((Comic2) obj).title);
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
