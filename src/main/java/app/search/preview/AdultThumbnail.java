/*
 * Pairs a comic thumbnail with an adult flag as a value type, with equality and hashing over both
 * fields so that equal pairs match in hash-based collections.
 */
package app.search.preview;

import app.comic.display.ComicThumbnail;
import kotlin.jvm.internal.Intrinsics;

public final class AdultThumbnail {
    public final ComicThumbnail thumbnail;
    public final boolean adult;

    public AdultThumbnail(ComicThumbnail thumbnail, boolean adult) {
        this.thumbnail = thumbnail;
        this.adult = adult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AdultThumbnail)) return false;
        AdultThumbnail other = (AdultThumbnail) obj;
        ComicThumbnail otherThumbnail = other.thumbnail;
        // Intrinsics.areEqual tolerates null on either side when comparing the thumbnails.
        if (!Intrinsics.areEqual(this.thumbnail, otherThumbnail)) return false;
        boolean otherAdult = other.adult;
        boolean myAdult = this.adult;
        if (myAdult != otherAdult) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int res = this.thumbnail.hashCode();
        boolean myAdult = this.adult;
        // For a thumbnail hash of 10 and adult true, the result is 10 * 31 + 1 = 311; with adult
        // false it is 310.
        res = res * 31 + (myAdult ? 1 : 0);
        return res;
    }

    @Override
    public final String toString() {
        // The printed label is Model rather than the class name, so log output reads
        // Model(thumbnail=..., adult=...).
        return "Model(thumbnail=" + this.thumbnail + ", adult=" + this.adult + ")";
    }
}
