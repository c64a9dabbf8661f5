package app.listitem;

import app.di7.Intrinsics;
import app.library.Concat;

public final class ButtonTextItem2 extends ComponentBase {
    public final String title;

    public ButtonTextItem2(String title) {
        // ComponentBase gets the prefixed form, e.g. "A" becomes "버튼_A"; title keeps "A".
        super("버튼_".concat(title));
        this.title = title;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonTextItem2)) {
            return false;
        }
        // Equality looks only at title, not at anything ComponentBase holds.
        return Intrinsics.areEqual(this.title, ((ButtonTextItem2) other).title);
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
