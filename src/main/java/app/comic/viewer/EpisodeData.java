/*
 * Immutable value holding a Bookmark.Viewer, an optional ComicViewExtra and a willTrackScreenView
 * flag. equals, hashCode and toString all cover the same three fields, so two instances built from
 * equal inputs compare and hash alike.
 */
package app.comic.viewer;

import com.lorvarix.api.common.model.ComicViewExtra;
import com.lorvarix.library.data.core.comic.bookmark.Bookmark;

import app.di7.Intrinsics;
import app.library.Concat;

public final class EpisodeData {
    public final ComicViewExtra comicViewExtra;
    public final Bookmark.Viewer viewerType;
    public final boolean willTrackScreenView;

    public EpisodeData(Bookmark.Viewer viewerType, ComicViewExtra comicViewExtra, boolean willTrackScreenView) {
        // Only viewerType is checked; comicViewExtra may be null, and hashCode turns a null into
        // 0.
        Intrinsics.checkNotNullParameter(viewerType, "viewerType");
        this.viewerType = viewerType;
        this.comicViewExtra = comicViewExtra;
        this.willTrackScreenView = willTrackScreenView;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeData)) {
            return false;
        }
        EpisodeData episodeData = (EpisodeData) obj;
        if (this.viewerType != episodeData.viewerType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comicViewExtra, episodeData.comicViewExtra)) {
            return false;
        }
        return this.willTrackScreenView == episodeData.willTrackScreenView;
    }

    public final int hashCode() {
        // Worked example: a viewer hash of 2, no extra and a true flag give (0 + 2*31)*31 + 1 =
        // 1923.
        int hashCode = (((this.comicViewExtra == null ? 0 : this.comicViewExtra.hashCode()) + (this.viewerType.hashCode() * 31)) * 31) + (this.willTrackScreenView ? 1 : 0);
        return hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EpisodeData(viewerType=");
        sb.append(this.viewerType);
        sb.append(", comicViewExtra=");
        sb.append(this.comicViewExtra);
        sb.append(", willTrackScreenView=");
        return Concat.appendBooleanString(sb, this.willTrackScreenView, ")");
    }

}
