/*
 * A list header item wrapping one event media value, with equality, hashing and text based only on
 * that media.
 */
package soltabex;

import com.lorvarix.api.common.model.event.EventMedia;

import app.di7.KotlinChecks;

public final class MediaHeaderItem extends SoltaBexItem {

    public final EventMedia media;

    public MediaHeaderItem(EventMedia media) {
        // Rejects null, which hashCode depends on because it calls media.hashCode directly.
        KotlinChecks.checkNotNullParameter(media, "media");
        this.media = media;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaHeaderItem)) {
            return false;
        }

        MediaHeaderItem that = (MediaHeaderItem) other;

        if (!KotlinChecks.areEqual(media, that.media)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return media.hashCode();
    }

    @Override
    public String toString() {
        return "Header(" +
                "media=" + media +
                ")";
    }
}
