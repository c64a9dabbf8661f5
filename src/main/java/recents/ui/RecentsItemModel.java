package recents.ui;

import androidx.datastore.preferences.protobuf.a_2;

import app.comic.display.ComicThumbnail;
import app.di7.Intrinsics;

/**
 * Display values for one recents row. Equality covers every field, so a change in selection or
 * action mode alone makes two models differ.
 */
public final class RecentsItemModel {
    public final boolean adult;
    public final String badges;
    public final boolean selected;
    public final boolean supportActionMode;
    public final long episodeLastViewedAt;
    public final ComicThumbnail thumbnail;
    public final String title;

    public RecentsItemModel(ComicThumbnail comicThumbnail, String str, boolean z, String str2, long j, boolean z2, boolean z3) {
        Intrinsics.checkNotNullParameter(str, "badges");
        Intrinsics.checkNotNullParameter(str2, "title");
        this.thumbnail = comicThumbnail;
        this.badges = str;
        this.adult = z;
        this.title = str2;
        this.episodeLastViewedAt = j;
        this.supportActionMode = z2;
        this.selected = z3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentsItemModel)) {
            return false;
        }
        RecentsItemModel recentsItemModel = (RecentsItemModel) obj;
        if (Intrinsics.areEqual(this.thumbnail, recentsItemModel.thumbnail) && Intrinsics.areEqual(this.badges, recentsItemModel.badges) && this.adult == recentsItemModel.adult && Intrinsics.areEqual(this.title, recentsItemModel.title) && this.episodeLastViewedAt == recentsItemModel.episodeLastViewedAt && this.supportActionMode == recentsItemModel.supportActionMode && this.selected == recentsItemModel.selected) {
            return true;
        }
        return false;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 between steps. The thumbnail
     * must be non-null, or this throws.
     */
    public final int hashCode() {
        int iD = a_2.d(this.badges, this.thumbnail.hashCode() * 31, 31);
        boolean z = this.adult;
        int i = 1;
        int iD2 = a_2.d(this.title, (iD + (z ? 1 : 0)) * 31, 31);
        long j = this.episodeLastViewedAt;
        int iC = a_2.c(j, iD2, 31);
        boolean z2 = this.supportActionMode;
        // Each flag adds 1 when true and 0 when false. For example, iC 0 with supportActionMode
        // true and selected false gives (0 + 1) * 31 + 0 = 31.
        int i2 = (iC + (z2 ? 1 : 0)) * 31;
        boolean z3 = this.selected;
        if (!z3) {
            i = 0;
        }
        return i2 + i;
    }

    public final String toString() {
        return "Model(thumbnail=" + this.thumbnail + ", badges=" + this.badges + ", adult=" + this.adult + ", title=" + this.title + ", episodeLastViewedAt=" + this.episodeLastViewedAt + ", supportActionMode=" + this.supportActionMode + ", selected=" + this.selected + ")";
    }
}
