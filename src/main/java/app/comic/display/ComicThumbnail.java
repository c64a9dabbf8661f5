/*
 * Immutable description of a thumbnail: server, size, id, update time and an optional placeholder.
 * equals, hashCode and toString use all five fields. server, type and id must be non-null, but
 * placeholder may be null.
 */
package app.comic.display;

import androidx.datastore.preferences.protobuf.HashCodes;

import app.comic4.ServerEnvironment;
import app.di7.KotlinRuntime;

public final class ComicThumbnail {
    public final ServerEnvironment server;
    public final ThumbnailSize type;
    public final String id;
    /**
     * This is part of equality, so the same id with a different updatedAt counts as a different
     * thumbnail.
     */
    public final long updatedAt;
    public final Integer placeholder;

    public ComicThumbnail(ServerEnvironment serverEnvironment, ThumbnailSize thumbnailSize, String id, long updatedAt, Integer placeholder) {
        KotlinRuntime.requireNotNullArgument(serverEnvironment, "server");
        KotlinRuntime.requireNotNullArgument(thumbnailSize, "type");
        KotlinRuntime.requireNotNullArgument(id, "id");
        this.server = serverEnvironment;
        this.type = thumbnailSize;
        this.id = id;
        this.updatedAt = updatedAt;
        this.placeholder = placeholder;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComicThumbnail)) {
            return false;
        }
        ComicThumbnail comicThumbnail = (ComicThumbnail) other;
        // server and type are compared by reference, while id and placeholder go through
        // valuesEqual.
        return this.server == comicThumbnail.server && this.type == comicThumbnail.type && KotlinRuntime.valuesEqual(this.id, comicThumbnail.id) && this.updatedAt == comicThumbnail.updatedAt && KotlinRuntime.valuesEqual(this.placeholder, comicThumbnail.placeholder);
    }

    public final int hashCode() {
        int c = HashCodes.mixLong(this.updatedAt, HashCodes.mixString(this.id, (this.type.hashCode() + (this.server.hashCode() * 31)) * 31, 31), 31);
        Integer placeholder = this.placeholder;
        // A null placeholder adds 0, and so does placeholder 0, because Integer 0 hashes to 0. The
        // two therefore hash alike.
        return c + (placeholder == null ? 0 : placeholder.hashCode());
    }

    public final String toString() {
        return "ComicThumbnail(server=" + this.server + ", type=" + this.type + ", id=" + this.id + ", updatedAt=" + this.updatedAt + ", placeholder=" + this.placeholder + ")";
    }
}
