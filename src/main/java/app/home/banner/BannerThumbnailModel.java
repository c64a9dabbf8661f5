/*
 * Holds one thumbnail URI for a banner item. equals and hashCode both derive from this single
 * field, so two models with equal thumbnails match.
 */
package app.home.banner;

import app.comic.display.ThumbnailUri;
import app.runtime.RuntimeSupport;

public final class BannerThumbnailModel {
    public final ThumbnailUri thumbnail;

    public BannerThumbnailModel(ThumbnailUri thumbnailUri) {
        this.thumbnail = thumbnailUri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerThumbnailModel)) {
            return false;
        }
        BannerThumbnailModel res = (BannerThumbnailModel) obj;
        if (!RuntimeSupport.areEqual(this.thumbnail, res.thumbnail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // thumbnail is read here without a null check, so a model placed in a hash set or map must
        // have a non-null thumbnail.
        return this.thumbnail.hashCode();
    }

    @Override
    public final String toString() {
        return "Model(thumbnail=" + this.thumbnail + ")";
    }
}
