/*
 * Immutable model for a free-episodes card that holds a comic thumbnail, badge text, an adult
 * flag, a title and a free-episode count. equals, hashCode and toString each cover all five
 * fields, so two cards built from the same values count as equal.
 */
package home.feed;

import app.comic.display.ComicThumbnail;
import app.di7.Intrinsics;
import app.library.Concat;

public final class FreeEpisodesCardModel {
    public final String badges;
    public final boolean adult;
    public final int freeEpisodes;
    public final String title;
    public final ComicThumbnail thumbnail;

    /**
     * badges and title are checked for null here; thumbnail is not, yet hashCode calls
     * thumbnail.hashCode(), so a card that will be hashed needs a non-null thumbnail.
     */
    public FreeEpisodesCardModel(ComicThumbnail thumbnail, String badges, boolean adult, String title, int freeEpisodes) {
        Intrinsics.checkNotNullParameter(badges, "badges");
        Intrinsics.checkNotNullParameter(title, "title");
        this.thumbnail = thumbnail;
        this.badges = badges;
        this.adult = adult;
        this.title = title;
        this.freeEpisodes = freeEpisodes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeEpisodesCardModel)) {
            return false;
        }
        FreeEpisodesCardModel freeEpisodesCardModel = (FreeEpisodesCardModel) obj;
        if (!Intrinsics.areEqual(this.thumbnail, freeEpisodesCardModel.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, freeEpisodesCardModel.badges)) {
            return false;
        }
        if (this.adult != freeEpisodesCardModel.adult) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, freeEpisodesCardModel.title)) {
            return false;
        }
        // All five fields must match, with the count compared as a plain int; for example, two
        // cards that differ only in freeEpisodes (2 against 3) are not equal.
        return this.freeEpisodes == freeEpisodesCardModel.freeEpisodes;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the order thumbnail, badges, adult, title, freeEpisodes, carrying a 31
        // multiplier through hashStep; every field that equals compares feeds in, so equal cards
        // hash alike.
        int hashCode = androidx.datastore.preferences.protobuf.a_2.hashStep(this.badges, this.thumbnail.hashCode() * 31, 31);
        // true adds 1 and false adds 0 before the next multiply by 31.
        int adultHash = this.adult ? 1 : 0;
        return Integer.hashCode(this.freeEpisodes) + androidx.datastore.preferences.protobuf.a_2.hashStep(this.title, (hashCode + adultHash) * 31, 31);
    }

    @Override
    public final String toString() {
        // The count goes through Concat.appendIntString together with the closing parenthesis,
        // after the other fields are appended in constructor order.
        return Concat.appendIntString(new StringBuilder("Model(thumbnail=").append(this.thumbnail).append(", badges=").append(this.badges).append(", adult=").append(this.adult).append(", title=").append(this.title).append(", freeEpisodes="), this.freeEpisodes, ")");
    }
}
