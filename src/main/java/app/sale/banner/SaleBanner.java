/*
 * Immutable value holding one sale banner: its content id, title, image URL and the target URL
 * opened as a deep link on click. Equality and hashing both use all four fields, so banners from
 * two loads with the same data compare equal.
 */
package app.sale.banner;

import app.di7.Intrinsics;

import app.library.Concat;

import com.applovin.exoplayer2.b.d0_2;

public final class SaleBanner {
    public final long id;
    public final String imageUrl;
    public final String targetUrl;
    public final String title;

    public SaleBanner(final long id, final String title, final String imageUrl, final String targetUrl) {
        d0_2.requireNonNull(title, "title", imageUrl, "imageUrl", targetUrl, "targetUrl");
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.targetUrl = targetUrl;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SaleBanner)) {
            return false;
        }
        final SaleBanner saleBanner = (SaleBanner) o;
        // The id is compared first, as a cheap primitive check, before the three string
        // comparisons.
        if (this.id != saleBanner.id) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.title, (Object) saleBanner.title)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.imageUrl, (Object) saleBanner.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.targetUrl, (Object) saleBanner.targetUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, title, imageUrl and targetUrl in that order with multiplier 31, using the same
        // fields that equals compares.
        return this.targetUrl.hashCode() + androidx.datastore.preferences.protobuf.a_2.hashStep(this.imageUrl, androidx.datastore.preferences.protobuf.a_2.hashStep(this.title, Long.hashCode(this.id) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Renders the fields in the order id, title, imageUrl, targetUrl inside SaleBanner(...).
        return Concat.appendStrings(new StringBuilder("SaleBanner(id=").append(this.id).append(", title=").append(this.title).append(", imageUrl=").append(this.imageUrl).append(", targetUrl="), this.targetUrl, ")");
    }
}
