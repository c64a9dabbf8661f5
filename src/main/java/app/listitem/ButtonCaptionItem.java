package app.listitem;

import app.di7.Intrinsics;
import app.library.Concat;

public final class ButtonCaptionItem extends ComponentBase {
    public final String title;

    public ButtonCaptionItem(String str) {
        // super must come first, so concat runs before the null check below; a null str throws
        // from concat and that check is never reached.
        super("버튼_".concat(str));
        Intrinsics.checkNotNullParameter(str, "title");
        this.title = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonCaptionItem)) {
            return false;
        }
        // Title alone decides equality, matching hashCode.
        return Intrinsics.areEqual(this.title, ((ButtonCaptionItem) obj).title);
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
