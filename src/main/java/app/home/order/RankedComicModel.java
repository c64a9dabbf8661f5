/*
 * Immutable value for a ranked comic row: thumbnail, badge text, adult flag, rank, title, artist
 * text, genre and free episode count. equals compares all eight fields in declaration order and
 * stops at the first difference. hashCode folds the same eight fields in the same order, so equal
 * models always hash alike. toString prints the fields under the label Model.
 */
package app.home.order;

import androidx.datastore.preferences.protobuf.a_2;

import app.comic.display.ComicRank;
import app.comic.display.ComicThumbnail;
import app.comic.display.ComicTitle;
import kotlin.jvm.internal.Intrinsics;

public final class RankedComicModel {
    public final String artists;
    public final boolean adult;
    public final String badges;
    public final int freeEpisodes;
    public final String genre;
    public final ComicRank rank;
    public final ComicThumbnail thumbnail;
    public final ComicTitle title;
    
    /**
     * Only badges and genre are checked for null. hashCode calls the hash of thumbnail, rank and
     * title directly, so those must be non-null too. artists is compared through
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    public RankedComicModel(ComicThumbnail thumbnail, String badges, boolean adult, ComicRank rank, ComicTitle title, String artists, String genre, int freeEpisodes) {
        Intrinsics.checkNotNullParameter(badges, "badges");
        Intrinsics.checkNotNullParameter(genre, "genre");
        this.thumbnail = thumbnail;
        this.badges = badges;
        this.adult = adult;
        this.rank = rank;
        this.title = title;
        this.artists = artists;
        this.genre = genre;
        this.freeEpisodes = freeEpisodes;
    }
    
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RankedComicModel)) {
            return false;
        }
        RankedComicModel rankedComic = (RankedComicModel)other;
        if (!Intrinsics.areEqual(this.thumbnail, rankedComic.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, rankedComic.badges)) {
            return false;
        }
        if (this.adult != rankedComic.adult) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rank, rankedComic.rank)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, rankedComic.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artists, rankedComic.artists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genre, rankedComic.genre)) {
            return false;
        }
        // freeEpisodes is a primitive compared with == as the last check, so models that differ
        // only in this count are unequal.
        int freeEpisodes = this.freeEpisodes;
        int otherFreeEpisodes = rankedComic.freeEpisodes;
        return freeEpisodes == otherFreeEpisodes;
    }
    
    public final int hashCode() {
        int hashCode = this.thumbnail.hashCode() * 31;
        int badgesHash = a_2.hashStep(this.badges, hashCode, 31);
        // adult contributes 1 for true and 0 for false before the running total is multiplied by
        // 31.
        int adultHash = (badgesHash + (this.adult ? 1 : 0)) * 31;
        // rank and title are folded inline: each hash is added to the running total and the sum is
        // multiplied by 31, which keeps field order significant. int arithmetic wraps silently on
        // overflow, which a hash tolerates.
        int rankHash = (this.rank.hashCode() + adultHash) * 31;
        int titleHash = (this.title.hashCode() + rankHash) * 31;
        int artistsHash = a_2.hashStep(this.artists, titleHash, 31);
        int genreHash = a_2.hashStep(this.genre, artistsHash, 31);
        // Integer.hashCode returns the int itself, so freeEpisodes is added last with no further
        // multiply. For example, a count of 3 adds exactly 3 to genreHash.
        return Integer.hashCode(this.freeEpisodes) + genreHash;
    }
    
    /**
     * Fields print in declaration order, using each value's own toString for thumbnail, rank and
     * title.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Model(thumbnail=");
        builder.append(this.thumbnail);
        builder.append(", badges=");
        builder.append(this.badges);
        builder.append(", adult=");
        builder.append(this.adult);
        builder.append(", rank=");
        builder.append(this.rank);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", artists=");
        builder.append(this.artists);
        builder.append(", genre=");
        builder.append(this.genre);
        builder.append(", freeEpisodes=");
        builder.append(this.freeEpisodes);
        builder.append(")");
        return builder.toString();
    }
}
