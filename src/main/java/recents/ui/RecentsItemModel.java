/*
 * An immutable value describing one recents row: thumbnail, badge string, adult flag, title, last
 * viewed time, and two flags for action mode and selection. equals and hashCode both use all seven
 * fields. Two models built from the same comic in the same screen state therefore compare equal
 * and hash alike, while a change to any one field, such as selection, makes them differ.
 */
package recents.ui;

import androidx.datastore.preferences.protobuf.a_2;

import app.comic.display.ComicThumbnail;
import app.di7.Intrinsics;

public final class RecentsItemModel {
    public final boolean adult;
    public final String badges;
    public final boolean selected;
    public final boolean supportActionMode;
    public final long episodeLastViewedAt;
    public final ComicThumbnail thumbnail;
    public final String title;

    /**
     * badges and title must be non-null, or construction fails at once; the other values are
     * stored as given.
     */
    public RecentsItemModel(ComicThumbnail comicThumbnail, String badges, boolean adult, String title, long episodeLastViewedAt, boolean supportActionMode, boolean selected) {
        Intrinsics.checkNotNullParameter(badges, "badges");
        Intrinsics.checkNotNullParameter(title, "title");
        this.thumbnail = comicThumbnail;
        this.badges = badges;
        this.adult = adult;
        this.title = title;
        this.episodeLastViewedAt = episodeLastViewedAt;
        this.supportActionMode = supportActionMode;
        this.selected = selected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentsItemModel)) {
            return false;
        }
        RecentsItemModel recentsItemModel = (RecentsItemModel) obj;
        // Objects and strings are compared with areEqual and primitives with ==, and the first
        // mismatch ends the check.
        if (Intrinsics.areEqual(this.thumbnail, recentsItemModel.thumbnail) && Intrinsics.areEqual(this.badges, recentsItemModel.badges) && this.adult == recentsItemModel.adult && Intrinsics.areEqual(this.title, recentsItemModel.title) && this.episodeLastViewedAt == recentsItemModel.episodeLastViewedAt && this.supportActionMode == recentsItemModel.supportActionMode && this.selected == recentsItemModel.selected) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash folds the fields in the same order as equals, multiplying by 31 at each step:
        // thumbnail, badges, adult, title, viewed time, then the two flags.
        int badgesHash = a_2.hashStep(this.badges, this.thumbnail.hashCode() * 31, 31);
        boolean adult = this.adult;
        int selectedValue = 1;
        int titleHash = a_2.hashStep(this.title, (badgesHash + (adult ? 1 : 0)) * 31, 31);
        long viewedAt = this.episodeLastViewedAt;
        int viewedAtHash = a_2.longHashStep(viewedAt, titleHash, 31);
        boolean supportActionMode = this.supportActionMode;
        // Each flag adds 1 when true and 0 when false. For example, viewedAtHash 0 with supportActionMode
        // true and selected false gives (0 + 1) * 31 + 0 = 31.
        int hash = (viewedAtHash + (supportActionMode ? 1 : 0)) * 31;
        boolean selected = this.selected;
        if (!selected) {
            selectedValue = 0;
        }
        return hash + selectedValue;
    }

    public final String toString() {
        return "Model(thumbnail=" + this.thumbnail + ", badges=" + this.badges + ", adult=" + this.adult + ", title=" + this.title + ", episodeLastViewedAt=" + this.episodeLastViewedAt + ", supportActionMode=" + this.supportActionMode + ", selected=" + this.selected + ")";
    }
}
