/*
 * Immutable value type describing how one subscribed comic is drawn: its thumbnail, badge string,
 * title, four display flags and the last episode time. equals, hashCode and toString all cover the
 * same nine fields. As a result, two models are equal only when every field matches, and equal
 * models always produce the same hash.
 */
package subscriptions;

import app.comic.display.ComicThumbnail;

import kotlin.jvm.internal.Intrinsics;

public final class ComicModel {

    public final boolean adult;
    public final String badges;
    public final boolean isCompleted;
    public final boolean notification;
    public final boolean selected;
    public final boolean supportActionMode;
    public final String title;
    public final ComicThumbnail thumbnail;
    public final long episodeLastPublishedAt;

    public ComicModel(
            final ComicThumbnail thumbnail,
            final String badges,
            final boolean adult,
            final String title,
            final boolean isCompleted,
            final long episodeLastPublishedAt,
            final boolean supportActionMode,
            final boolean selected,
            final boolean notification) {

        // Only badges and title are null-checked. A null for either one throws at construction,
        // and the exception names that parameter.
        Intrinsics.checkNotNullParameter(badges, "badges");
        Intrinsics.checkNotNullParameter(title, "title");
        this.thumbnail = thumbnail;
        this.badges = badges;
        this.adult = adult;
        this.title = title;
        this.isCompleted = isCompleted;
        this.episodeLastPublishedAt = episodeLastPublishedAt;
        this.supportActionMode = supportActionMode;
        this.selected = selected;
        this.notification = notification;
    }

    /**
     * Stops at the first field that differs. Reference fields go through Intrinsics.areEqual, so
     * two nulls count as equal and a null never has equals called on it.
     */
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ComicModel)) return false;
        final ComicModel model = (ComicModel) o;
        if (!Intrinsics.areEqual(thumbnail, model.thumbnail)) return false;
        if (!Intrinsics.areEqual(badges, model.badges)) return false;
        if (adult != model.adult) return false;
        if (!Intrinsics.areEqual(title, model.title)) return false;
        if (isCompleted != model.isCompleted) return false;
        if (episodeLastPublishedAt != model.episodeLastPublishedAt) return false;
        if (supportActionMode != model.supportActionMode) return false;
        if (selected != model.selected) return false;
        return notification == model.notification;
    }

    /**
     * Folds the fields in equals order with the usual multiplier of 31. Booleans count as 1 or 0
     * and the long goes through Long.hashCode. Each step is (previous + part) * 31, except the
     * last, where notification is added without a multiply. If every part is 0 except
     * selected=true, the result is 1 * 31 = 31; if only notification=true, it is 1.
     */
    public final int hashCode() {
        int hashCode = thumbnail.hashCode() * 31;
        hashCode = (hashCode + badges.hashCode()) * 31;
        int hashCode$adult = adult ? 1 : 0;
        hashCode$adult = (hashCode + hashCode$adult) * 31;
        hashCode$adult = (hashCode$adult + title.hashCode()) * 31;
        int hashCode$isCompleted = isCompleted ? 1 : 0;
        hashCode$isCompleted = (hashCode$adult + hashCode$isCompleted) * 31;
        hashCode$isCompleted = (hashCode$isCompleted + Long.hashCode(episodeLastPublishedAt)) * 31;
        int hashCode$supportActionMode = supportActionMode ? 1 : 0;
        hashCode$supportActionMode = (hashCode$isCompleted + hashCode$supportActionMode) * 31;
        int hashCode$selected = selected ? 1 : 0;
        hashCode$selected = (hashCode$supportActionMode + hashCode$selected) * 31;
        int hashCode$notification = notification ? 1 : 0;
        hashCode$notification += hashCode$selected;
        return hashCode$notification;
    }

    /**
     * Prints the label "Model" rather than the class name, then each field as name=value in
     * constructor parameter order.
     */
    public final String toString() {
        return (("Model(thumbnail=" + thumbnail + ", badges=" + badges + ", adult") + '=' + adult + ", title=" + title + ", isCompleted=" + isCompleted) + ", episodeLastPublishedAt=" + episodeLastPublishedAt + ", supportActionMode=" + supportActionMode + ", selected=" + selected + ", notification=" + notification + ")";
    }
}
