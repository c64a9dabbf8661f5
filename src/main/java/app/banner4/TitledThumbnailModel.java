package app.banner4;

import app.comic.display.ThumbnailUri;

import app.di7.d_2;

/**
 * A value holder that pairs a title with a thumbnail. Two instances are equal when both fields
 * match, and hashCode combines the same two fields.
 */
public final class TitledThumbnailModel {

    public final String title;
    public final ThumbnailUri thumbnail;

    public TitledThumbnailModel(String title, ThumbnailUri thumbnail) {
        d_2.checkNotNullParameter(title, "title");
        this.title = title;
        this.thumbnail = thumbnail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof TitledThumbnailModel)) {
                return false;
            }
            TitledThumbnailModel other = (TitledThumbnailModel) o;
            if (!d_2.areEqual(title, other.title)) return false;
            if (!d_2.areEqual(thumbnail, other.thumbnail)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a title hash of 5 and a thumbnail hash of 7 give 5*31+7 = 162. A null thumbnail
        // throws here.
        return (title.hashCode() * 31) + thumbnail.hashCode();
    }

    @Override
    public final String toString() {
        return "Model(title=" + title + ", thumbnail=" + thumbnail + ")";
    }
}
