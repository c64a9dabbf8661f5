/*
 * Holds a notification title plus that title prefixed with "버튼_". Only the unprefixed title takes
 * part in equals, hashCode and toString.
 */
package app.listitem;

import app.di7.Intrinsics;
import app.library.Concat;

public final class Notification2 {
    public final String prefixedTitle;
    public final String title;

    public Notification2(String title) {
        // Runs before concat, so a null title meets this parameter check before concat would throw
        // on it.
        Intrinsics.checkNotNullParameter(title, "title");
        this.prefixedTitle = "버튼_".concat(title);
        this.title = title;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Notification2)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((Notification2) other).title);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // title was checked in the constructor and is final, so this call has a non-null receiver.
        return this.title.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return Concat.appendStrings(new StringBuilder("Notification(title="), this.title, ")");
    }
}
