package app.listitem;

import app.di7.Intrinsics;
import app.library.Concat;

public final class ButtonTextItem2 extends ComponentBase {
    public final String title;

    public ButtonTextItem2(String str) {
        // ComponentBase gets the prefixed form, e.g. "A" becomes "버튼_A"; title keeps "A".
        super("버튼_".concat(str));
        this.title = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonTextItem2)) {
            return false;
        }
        // Equality looks only at title, not at anything ComponentBase holds.
        return Intrinsics.areEqual(this.title, ((ButtonTextItem2) obj).title);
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
