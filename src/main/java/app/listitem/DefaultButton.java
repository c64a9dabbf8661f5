package app.listitem;

import app.di7.Intrinsics;
import app.library.Concat;

public final class DefaultButton {
    public final String prefixedTitle;
    public final String title;

    /**
     * Title is fixed, so every DefaultButton equals every other and all share one hash.
     */
    public DefaultButton() {
        String str = "정렬변경";
        this.prefixedTitle = "버튼_".concat(str);
        this.title = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultButton)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((DefaultButton) obj).title);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hash uses title only, matching equals; prefixedTitle is derived from it.
        return this.title.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return Concat.appendStrings(new StringBuilder("Button(title="), this.title, ")");
    }
}
