/*
 * A value holder for a home item's title and thumbnail. title goes through
 * RuntimeSupport.checkParameter, while thumbnail is stored unchecked.
 */
package app.home.banner;

import app.comic.display.ThumbnailUri;
import app.runtime.RuntimeSupport;

public final class HomeModel {
    public final String title;
    public final ThumbnailUri thumbnail;

    public HomeModel(String title, ThumbnailUri thumbnailUri) {
        RuntimeSupport.checkParameter(title, "title");
        this.title = title;
        this.thumbnail = thumbnailUri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeModel)) {
            return false;
        }
        HomeModel res = (HomeModel) other;
        if (!RuntimeSupport.areEqual(this.title, res.title)) {
            return false;
        }
        if (!RuntimeSupport.areEqual(this.thumbnail, res.thumbnail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the title hash plus the thumbnail hash, with 0 for a null thumbnail.
        // For example, a title hash of 2 and a thumbnail hash of 5 give 67. This agrees with
        // equals, which compares both fields.
        return (this.thumbnail == null ? 0 : this.thumbnail.hashCode()) + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Model(title=" + this.title + ", thumbnail=" + this.thumbnail + ")";
    }
}
