/*
 * A button whose title is fixed to the literal "정렬변경", with prefixedTitle holding that literal
 * behind "버튼_". The constructor takes no arguments.
 */
package app.listitem;

import app.di7.Intrinsics;
import app.library.Concat;

public final class DefaultButton {
    public final String prefixedTitle;
    public final String title;

    public DefaultButton() {
        String title = "정렬변경";
        this.prefixedTitle = "버튼_".concat(title);
        this.title = title;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultButton)) {
            return false;
        }
        // Every instance holds the same title literal, so equals compares the same string on both
        // sides and hashCode is identical across instances.
        return Intrinsics.areEqual(this.title, ((DefaultButton) other).title);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return Concat.appendStrings(new StringBuilder("Button(title="), this.title, ")");
    }
}
