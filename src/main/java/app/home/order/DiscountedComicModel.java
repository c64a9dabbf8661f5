/*
 * Immutable value for a discounted comic entry holding a thumbnail URL, adult flag, title, price
 * and discount text. It provides field-wise equals, a hash over the same five fields and a
 * Model(...) string. Because equals and hashCode cover identical fields, instances can serve as
 * map keys or in list diffing that relies on the two agreeing.
 */
package app.home.order;

import androidx.datastore.preferences.protobuf.a_2;

import com.applovin.exoplayer2.b.d0_2;

import app.library.Concat;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountedComicModel {
    public final String discount;
    public final boolean adult;
    public final String thumbnailUrl;
    public final String price;
    public final String title;
    
    /**
     * price has no null check. equals compares it through Intrinsics.areEqual, which treats two
     * nulls as equal.
     */
    public DiscountedComicModel(boolean adult, String thumbnailUrl, String title, String price, String discount) {
        d0_2.requireNonNull(thumbnailUrl, "thumbnailUrl", title, "title", discount, "discount");
        this.thumbnailUrl = thumbnailUrl;
        this.adult = adult;
        this.title = title;
        this.price = price;
        this.discount = discount;
    }
    
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscountedComicModel)) {
            return false;
        }
        DiscountedComicModel discountedComicModel = (DiscountedComicModel)other;
        // Comparison order is thumbnailUrl, adult, title, price, discount, which differs from the
        // field declaration order. The first mismatch returns false.
        if (!Intrinsics.areEqual(this.thumbnailUrl, discountedComicModel.thumbnailUrl)) {
            return false;
        }
        if (this.adult != discountedComicModel.adult) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, discountedComicModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, discountedComicModel.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discount, discountedComicModel.discount)) {
            equal = false;
        }
        return equal;
    }
    
    public final int hashCode() {
        int hashCode = this.thumbnailUrl.hashCode() * 31;
        boolean adult = this.adult;
        // The fold order is thumbnailUrl, adult, title, price, discount. thumbnailUrl's hash times
        // 31, plus 1 or 0 for adult, then times 31 again, seeds the title step. discount's hash is
        // added last without a further multiply.
        return this.discount.hashCode() + a_2.hashStep(this.price, a_2.hashStep(this.title, (hashCode + (adult ? 1 : 0)) * 31, 31), 31);
    }
    
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Model(thumbnailUrl=");
        builder.append(this.thumbnailUrl);
        builder.append(", adult=");
        builder.append(this.adult);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", discount=");
        // The closing parenthesis is appended after discount by Concat.appendStrings, and its
        // result is returned as the string.
        return Concat.appendStrings(builder, this.discount, ")");
    }
}
