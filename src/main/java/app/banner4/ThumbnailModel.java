package app.banner4;

import app.comic.display.ThumbnailUri;

import app.di7.d_2;

/**
 * A value holder for one thumbnail, whose equality, hash and text form all come from that single
 * field.
 */
public final class ThumbnailModel {

    public final ThumbnailUri thumbnail;

    public ThumbnailModel(ThumbnailUri thumbnailUri) {
        this.thumbnail = thumbnailUri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ThumbnailModel)) return false;
            ThumbnailModel other = (ThumbnailModel) obj;
            if (!d_2.areEqual(thumbnail, other.thumbnail)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null thumbnail makes this throw NullPointerException.
        return thumbnail.hashCode();
    }

    @Override
    public final String toString() {
        return "Model(thumbnail=" + thumbnail + ")";
    }
}
