/*
 * Holds one ThumbnailUri and takes equality, hash and text form from it, so two models with equal
 * thumbnails compare equal.
 */
package app.banner5;

import app.comic.display.ThumbnailUri;

public final class ThumbnailModel {
    public final ThumbnailUri thumbnail;

    public ThumbnailModel(ThumbnailUri thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public boolean equals(Object other) {


        //noinspection SimplifiableIfStatement
        if (this == other) return true;
        if (!(other instanceof ThumbnailModel)) return false;

        ThumbnailModel model = (ThumbnailModel) other;

        if (!li.d_2.areEqual(thumbnail, model.thumbnail)) return false;

        return true;
    }
    @Override
    public int hashCode() {
        // Calls the thumbnail directly, so hashing needs a non-null thumbnail.
        return thumbnail.hashCode();
    }
    @Override
    public String toString() {
        return "Model(thumbnail=" + thumbnail + ")";
    }
}
