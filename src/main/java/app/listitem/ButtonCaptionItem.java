package app.listitem;

import app.di7.Intrinsics;
import app.library.Concat;

public final class ButtonCaptionItem extends ComponentBase {
    public final String title;

    public ButtonCaptionItem(String title) {
        // super must come first, so concat runs before the null check below; a null title throws
        // from concat and that check is never reached.
        super("버튼_".concat(title));
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonCaptionItem)) {
            return false;
        }
        // Title alone decides equality, matching hashCode.
        return Intrinsics.areEqual(this.title, ((ButtonCaptionItem) other).title);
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
