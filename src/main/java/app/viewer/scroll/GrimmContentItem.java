/*
 * Viewer row wrapping one content image, with type tag 0. Two such rows are equal exactly when
 * their images are equal.
 */
package app.viewer.scroll;

import com.lorvarix.api.comics.model.ContentImage;

import java.util.Objects;

public final class GrimmContentItem extends ViewerItem {
    public final ContentImage content;

    public GrimmContentItem(ContentImage content) {
        super(0);
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GrimmContentItem)) return false;

        GrimmContentItem that = (GrimmContentItem) other;

        return Objects.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        // Delegates to the image's hash so it agrees with equals, which requires content to be
        // non-null.
        return content.hashCode();
    }

    @Override
    public String toString() {
        return "GrimmContent(content=" + content + ")";
    }
}
