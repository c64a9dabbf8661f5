/*
 * Immutable model for a thumbnail card that holds a comic thumbnail, badge text, an adult flag and
 * a title. It is compared, hashed and printed over all four fields, so models built from the same
 * values are equal and share a hash.
 */
package home.feed;

import app.comic.display.ComicThumbnail;
import app.di7.Intrinsics;

public final class ThumbnailCardModel {
    public final String badges;
    public final boolean adult;
    public final String title;
    public final ComicThumbnail thumbnail;

    /**
     * badges and title must be non-null; thumbnail is stored unchecked, but hashCode dereferences
     * it, so hashing needs it set.
     */
    public ThumbnailCardModel(ComicThumbnail thumbnail, String badges, boolean adult, String title) {
        Intrinsics.checkNotNullParameter(badges, "badges");
        Intrinsics.checkNotNullParameter(title, "title");
        this.thumbnail = thumbnail;
        this.badges = badges;
        this.adult = adult;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThumbnailCardModel)) {
            return false;
        }
        ThumbnailCardModel thumbnailCardModel = (ThumbnailCardModel) obj;
        if (!Intrinsics.areEqual(this.thumbnail, thumbnailCardModel.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, thumbnailCardModel.badges)) {
            return false;
        }
        if (this.adult != thumbnailCardModel.adult) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, thumbnailCardModel.title)) {
            return false;
        }
        // Every one of the four fields has matched by this point.
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = androidx.datastore.preferences.protobuf.a_2.hashStep(this.badges, this.thumbnail.hashCode() * 31, 31);
        int adultHash = this.adult ? 1 : 0;
        // The thumbnail and badges are folded with a 31 multiplier through hashStep, then the
        // adult flag adds 1 or 0 and the sum is multiplied by 31; last, title.hashCode() is added.
        return this.title.hashCode() + ((hashCode + adultHash) * 31);
    }

    @Override
    public final String toString() {
        // Prints the fields in constructor order, for example Model(thumbnail=..., badges=...,
        // adult=false, title=...).
        return "Model(thumbnail=" + this.thumbnail + ", badges=" + this.badges + ", adult=" + this.adult + ", title=" + this.title + ")";
    }
}
