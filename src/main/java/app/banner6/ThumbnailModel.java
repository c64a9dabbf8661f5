/*
 * Value holder for a single ThumbnailUri, with equality, hash code and text form all derived from
 * that one field.
 */
package app.banner6;

import app.comic.display.ThumbnailUri;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailModel {
    public final ThumbnailUri thumbnail;

    public ThumbnailModel(ThumbnailUri thumbnailUri) {
        this.thumbnail = thumbnailUri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThumbnailModel)) {
            return false;
        }
        ThumbnailModel thumbnailModel = (ThumbnailModel) obj;
        if (!Intrinsics.areEqual(thumbnail, thumbnailModel.thumbnail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which compares through Intrinsics.areEqual and accepts null, this calls
        // hashCode on the field directly. The field must therefore be non-null for hashing.
        return thumbnail.hashCode();
    }

    @Override
    public final String toString() {
        return "Model(thumbnail=" + thumbnail + ")";
    }
}
