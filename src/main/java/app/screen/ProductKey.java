/*
 * Per-product tracking key. The id is "billing_" plus the type, and the value is a Korean prefix
 * plus the title. equals, hashCode and toString use only type and title, which the id and value
 * are derived from.
 */
package app.screen;

import app.di7.Intrinsics;
import app.library.Concat;

public final class ProductKey extends TrackingBaseKey {
    public final String title;
    public final String type;

    public ProductKey(String type, String title) {
        // String.concat throws on a null argument, so both type and title must be non-null.
        super("billing_".concat(type), "코인충전_".concat(title));
        this.type = type;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductKey)) {
            return false;
        }
        ProductKey productKey = (ProductKey) other;
        return Intrinsics.areEqual(this.type, productKey.type) && Intrinsics.areEqual(this.title, productKey.title);
    }

    @Override
    public final int hashCode() {
        // For example, type "a" and title "b" give 98 + 97 * 31 = 3105.
        return this.title.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Product(type=");
        sb.append(this.type);
        sb.append(", title=");
        return Concat.appendStrings(sb, this.title, ")");
    }
}
