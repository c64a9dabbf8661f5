/*
 * Value holder for one thumbnail URI. Equality and hash use only the thumbnail. Its toString
 * output, "Model(...)", is the same as BannerModel's, so logs cannot tell the two types apart.
 */
package app.home.banner;

import app.comic.display.ThumbnailUri;
import app.di7.CoreUtils;

public final class ThumbnailModel {

    public final ThumbnailUri thumbnail;

    public ThumbnailModel(ThumbnailUri thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ThumbnailModel)) return false;

        ThumbnailModel other = (ThumbnailModel) obj;
        if (!CoreUtils.areEqual(this.thumbnail, other.thumbnail)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.thumbnail.hashCode();
    }

    @Override
    public String toString() {
        return "Model(thumbnail=" + this.thumbnail + ")";
    }
}
