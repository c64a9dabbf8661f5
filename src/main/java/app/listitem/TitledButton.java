package app.listitem;

import app.di7.Intrinsics;
import app.library.Concat;

public final class TitledButton {
    public final String prefixedTitle;
    public final String title;

    public TitledButton(String str) {
        // The check runs before concat, so a null str is checked under the name "title" before
        // concat would touch it.
        Intrinsics.checkNotNullParameter(str, "title");
        this.prefixedTitle = "버튼_".concat(str);
        this.title = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitledButton)) {
            return false;
        }
        // Compares title only, in step with hashCode.
        return Intrinsics.areEqual(this.title, ((TitledButton) obj).title);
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
