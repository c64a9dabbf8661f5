/*
 * Value object for a comic card with the same four fields as BadgeCardModel (thumbnail, badge
 * string, adult flag and title), compared and hashed by content.
 */
package app.home.order;

import kotlin.jvm.internal.Intrinsics;
import app.comic.display.ComicThumbnail;

public final class ComicCardModel {

    public final ComicThumbnail thumbnail;
    public final String badges;
    public final boolean adult;
    public final String title;

    /**
     * A null badges or title throws here; a null thumbnail is accepted.
     */
    public ComicCardModel(ComicThumbnail thumbnail, String badges, boolean adult, String title) {
        Intrinsics.checkNotNullParameter(badges, "badges");
        Intrinsics.checkNotNullParameter(title, "title");
        this.thumbnail = thumbnail;
        this.badges = badges;
        this.adult = adult;
        this.title = title;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ComicCardModel)) {
            return false;
        }
        ComicCardModel comicCardModel = (ComicCardModel) object;
        // Equal only when thumbnail, badges and title are equal by null-aware comparison and the
        // adult flags match.
        return Intrinsics.areEqual(this.thumbnail, comicCardModel.thumbnail) && Intrinsics.areEqual(this.badges, comicCardModel.badges) && this.adult == comicCardModel.adult && Intrinsics.areEqual(this.title, comicCardModel.title);
    }

    public final int hashCode() {
        // Example: two models that differ only in the adult flag hash exactly 31 apart, because
        // the flag's 0 or 1 is multiplied by 31 once more before the title's hash is added.
        return this.title.hashCode() + ((androidx.datastore.preferences.protobuf.a_2.hashStep(this.badges, this.thumbnail.hashCode() * 31, 31) + (this.adult ? 1 : 0)) * 31);
    }

    public final String toString() {
        // The printed name is Model, not the class name, so this and BadgeCardModel print in the
        // same shape.
        return "Model(thumbnail=" + this.thumbnail + ", badges=" + this.badges + ", adult=" + this.adult + ", title=" + this.title + ")";
    }
}
