/*
 * Immutable item for a thumbnail card that holds a comic thumbnail, badge text, an adult flag and
 * a title. equals and hashCode both cover the same four fields, so items with equal values match
 * and hash alike.
 */
package home.feed;

import app.comic.display.ComicThumbnail;
import app.di7.Intrinsics;

public final class ThumbnailCardItem {

    public final String badges;
    public final boolean adult;
    public final String title;
    public final ComicThumbnail thumbnail;

    /**
     * Only badges and title are null-checked; hashCode calls thumbnail.hashCode() directly, so
     * hashing needs a non-null thumbnail.
     */
    public ThumbnailCardItem(ComicThumbnail thumbnail, String badges, boolean adult, String title) {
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
        if (!(obj instanceof ThumbnailCardItem)) {
            return false;
        }
        ThumbnailCardItem thumbnailCardItem = (ThumbnailCardItem) obj;
        if (!Intrinsics.areEqual(this.thumbnail, thumbnailCardItem.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, thumbnailCardItem.badges)) {
            return false;
        }
        if (this.adult != thumbnailCardItem.adult) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, thumbnailCardItem.title)) {
            return false;
        }
        // Reached only when thumbnail, badges, adult and title all match.
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = androidx.datastore.preferences.protobuf.a_2.hashStep(this.badges, this.thumbnail.hashCode() * 31, 31);
        int adultHash = this.adult ? 1 : 0;
        // The adult flag adds 1 when true and 0 when false before the multiply by 31, then the
        // title's String hash is added; for example, two items that differ only in adult differ by
        // 31 in hash.
        return this.title.hashCode() + ((hashCode + adultHash) * 31);
    }

    @Override
    public final String toString() {
        // The output starts with "Model(" and lists the fields in constructor order.
        return "Model(thumbnail=" + this.thumbnail + ", badges=" + this.badges + ", adult=" + this.adult + ", title=" + this.title + ")";
    }
}
