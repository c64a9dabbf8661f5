/*
 * Holds the data shown on one comic card: thumbnail, badge text, adult flag, title and number of
 * free episodes. It is an immutable value whose equality, hash and text form all cover all five
 * fields, so two models with equal values compare and hash alike. Badges and title are checked for
 * null on construction.
 */
package app.home.comic;

import app.comic.display.ComicThumbnail;
import app.di7.Intrinsics;
import app.library.Concat;

public final class ComicCardModel {

    public final ComicThumbnail thumbnail;

    public final String badges;

    public final boolean adult;

    public final String title;

    public final int freeEpisodes;

    public ComicCardModel(ComicThumbnail thumbnail, String badges, boolean adult, String title, int freeEpisodes) {
        Intrinsics.checkNotNullParameter(badges, "badges");
        Intrinsics.checkNotNullParameter(title, "title");
        this.thumbnail = thumbnail;
        this.badges = badges;
        this.adult = adult;
        this.title = title;
        this.freeEpisodes = freeEpisodes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComicCardModel)) {
            return false;
        }
        ComicCardModel comicCardModel = (ComicCardModel) obj;
        if (!Intrinsics.areEqual(this.thumbnail, comicCardModel.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, comicCardModel.badges)) {
            return false;
        }
        if (this.adult != comicCardModel.adult) {
            return false;
        }
        return Intrinsics.areEqual(this.title, comicCardModel.title) && this.freeEpisodes == comicCardModel.freeEpisodes;
    }

    public final int hashCode() {
        // Fields are folded in declaration order, multiplying by 31 between steps: thumbnail, then
        // badges through HashCodes.accumulate, then the adult flag as 1 or 0, then title through
        // HashCodes.accumulate, and finally the freeEpisodes hash is added.
        int hash = androidx.datastore.preferences.protobuf.HashCodes.accumulate(this.badges, this.thumbnail.hashCode() * 31, 31);
        boolean adult = this.adult;
        int adultHash = adult ? 1 : 0;
        return Integer.hashCode(this.freeEpisodes) + androidx.datastore.preferences.protobuf.HashCodes.accumulate(this.title, (hash + adultHash) * 31, 31);
    }

    public final String toString() {
        // The text form starts with Model( rather than the class name.
        StringBuilder sb = new StringBuilder("Model(thumbnail=");
        sb.append(this.thumbnail);
        sb.append(", badges=");
        sb.append(this.badges);
        sb.append(", adult=");
        sb.append(this.adult);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", freeEpisodes=");
        return Concat.appendIntString(sb, this.freeEpisodes, ")");
    }
}
