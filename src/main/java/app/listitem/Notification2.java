package app.listitem;

import app.di7.Intrinsics;
import app.library.Concat;

public final class Notification2 {
    public final String prefixedTitle;
    public final String title;

    public Notification2(String str) {
        // Null is checked before concat runs, under the name "title".
        Intrinsics.checkNotNullParameter(str, "title");
        // Shares the "버튼_" prefix with the button classes; only toString labels it Notification.
        this.prefixedTitle = "버튼_".concat(str);
        this.title = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notification2)) {
            return false;
        }
        // Equality and hashCode both rest on title alone.
        return Intrinsics.areEqual(this.title, ((Notification2) obj).title);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return Concat.appendStrings(new StringBuilder("Notification(title="), this.title, ")");
    }
}
