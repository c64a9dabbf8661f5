package app.listitem;

import app.di7.Intrinsics;
import app.library.Concat;

public final class TitledButton {
    public final String prefixedTitle;
    public final String title;

    public TitledButton(String title) {
        // The check runs before concat, so a null title is checked under the name "title" before
        // concat would touch it.
        Intrinsics.checkNotNullParameter(title, "title");
        this.prefixedTitle = "버튼_".concat(title);
        this.title = title;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TitledButton)) {
            return false;
        }
        // Compares title only, in step with hashCode.
        return Intrinsics.areEqual(this.title, ((TitledButton) other).title);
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
