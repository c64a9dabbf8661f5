/*
 * Holds the immutable data for one row of a content list: a comic or novel thumbnail, badge and
 * title strings, several flags and the last episode publish time. equals, hashCode and toString
 * all cover the same nine fields, so items built from the same values compare equal and hash
 * alike. The constructor's final int lets a caller drop either thumbnail by setting a bit.
 */
package app.collections3;

import androidx.datastore.preferences.protobuf.a_2;

import app.comic.display.ComicThumbnail;

import kotlin.jvm.internal.Intrinsics;

import app.collections4.NovelThumbnail;

public final class ContentListItem {

    /**
     * This is null when bit 1 of defaults is set, or when null is passed in.
     */
    public final ComicThumbnail thumbnail;
    public final NovelThumbnail thumbnailForNovel;
    public final String badges;
    public final boolean adult;
    public final String title;
    public final boolean isCompleted;
    public final long episodeLastPublishedAt;
    public final boolean supportActionMode;
    public final boolean selected;


    /**
     * badges and title must be non-null or checkNotNullParameter throws; the thumbnails may be
     * null. For example, defaults 3 nulls both thumbnails, 2 keeps only the comic one, and 0 keeps
     * both as given.
     */
    public ContentListItem(ComicThumbnail comicThumbnail, NovelThumbnail novelThumbnail, String badges, boolean adult, String title, boolean isCompleted, long episodeLastPublishedAt, boolean supportActionMode, boolean selected, int defaults) {
        Intrinsics.checkNotNullParameter(badges, "badges");
        Intrinsics.checkNotNullParameter(title, "title");
        // Bits 1 and 2 of defaults leave the thumbnails unset.
        this.thumbnail = (defaults & 1) != 0 ? null : comicThumbnail;
        this.thumbnailForNovel = (defaults & 2) != 0 ? null : novelThumbnail;
        this.badges = badges;
        this.adult = adult;
        this.title = title;
        this.isCompleted = isCompleted;
        this.episodeLastPublishedAt = episodeLastPublishedAt;
        this.supportActionMode = supportActionMode;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentListItem)) {
            return false;
        }
        ContentListItem contentListItem = (ContentListItem) obj;
        // Fields are compared in declaration order, and the && chain stops at the first
        // difference. areEqual treats two null thumbnails as equal.
        if (Intrinsics.areEqual((Object) this.thumbnail, (Object) contentListItem.thumbnail) && Intrinsics.areEqual((Object) this.thumbnailForNovel, (Object) contentListItem.thumbnailForNovel) && Intrinsics.areEqual(this.badges, contentListItem.badges) && this.adult == contentListItem.adult && Intrinsics.areEqual(this.title, contentListItem.title) && this.isCompleted == contentListItem.isCompleted && this.episodeLastPublishedAt == contentListItem.episodeLastPublishedAt && this.supportActionMode == contentListItem.supportActionMode && this.selected == contentListItem.selected) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ComicThumbnail comicThumbnail = this.thumbnail;
        // This uses the usual 31-multiplier fold: each field's contribution is added to the
        // running result, which is then multiplied by 31. A null thumbnail counts as 0, and a
        // boolean counts as 1 or 0.
        int result = (comicThumbnail == null ? 0 : comicThumbnail.hashCode()) * 31;
        NovelThumbnail novelThumbnail = this.thumbnailForNovel;
        result = (result + (novelThumbnail != null ? novelThumbnail.hashCode() : 0)) * 31;
        result = (a_2.hashStep(this.badges, result, 31) + (this.adult ? 1 : 0)) * 31;
        result = (a_2.hashStep(this.title, result, 31) + (this.isCompleted ? 1 : 0)) * 31;
        result = (a_2.longHashStep(this.episodeLastPublishedAt, result, 31) + (this.supportActionMode ? 1 : 0)) * 31;
        // selected is added without a trailing multiply, so two items that differ only in selected
        // have hashes exactly one apart.
        return result + (this.selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        ComicThumbnail comicThumbnail = this.thumbnail;
        NovelThumbnail novelThumbnail = this.thumbnailForNovel;
        String badges = this.badges;
        boolean adult = this.adult;
        String title = this.title;
        boolean completed = this.isCompleted;
        long publishedAt = this.episodeLastPublishedAt;
        boolean actionMode = this.supportActionMode;
        boolean selected = this.selected;
        StringBuilder builder = new StringBuilder();
        builder.append("Model(thumbnail=");
        builder.append(comicThumbnail);
        builder.append(", thumbnailForNovel=");
        builder.append(novelThumbnail);
        builder.append(", badges=");
        builder.append(badges);
        builder.append(", adult=");
        builder.append(adult);
        builder.append(", title=");
        builder.append(title);
        builder.append(", isCompleted=");
        builder.append(completed);
        builder.append(", episodeLastPublishedAt=");
        builder.append(publishedAt);
        builder.append(", supportActionMode=");
        builder.append(actionMode);
        builder.append(", selected=");
        builder.append(selected);
        builder.append(")");
        return builder.toString();
    }
}
