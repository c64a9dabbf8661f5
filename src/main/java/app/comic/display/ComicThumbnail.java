package app.comic.display;

import androidx.datastore.preferences.protobuf.HashCodes;

import app.comic4.ServerEnvironment;
import app.di7.KotlinRuntime;

public final class ComicThumbnail {
    public final ServerEnvironment server;
    public final ThumbnailSize type;
    public final String id;
    public final long updatedAt;
    /**
     * placeholder is the only nullable field. hashCode counts null as 0.
     */
    public final Integer placeholder;

    public ComicThumbnail(ServerEnvironment serverEnvironment, ThumbnailSize thumbnailSize, String str, long j, Integer num) {
        KotlinRuntime.requireNotNullArgument(serverEnvironment, "server");
        KotlinRuntime.requireNotNullArgument(thumbnailSize, "type");
        KotlinRuntime.requireNotNullArgument(str, "id");
        this.server = serverEnvironment;
        this.type = thumbnailSize;
        this.id = str;
        this.updatedAt = j;
        this.placeholder = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComicThumbnail)) {
            return false;
        }
        ComicThumbnail comicThumbnail = (ComicThumbnail) obj;
        // server and type are compared by reference. id and placeholder go through valuesEqual.
        return this.server == comicThumbnail.server && this.type == comicThumbnail.type && KotlinRuntime.valuesEqual(this.id, comicThumbnail.id) && this.updatedAt == comicThumbnail.updatedAt && KotlinRuntime.valuesEqual(this.placeholder, comicThumbnail.placeholder);
    }

    public final int hashCode() {
        // The seed is (server.hashCode() * 31 + type.hashCode()) * 31. It is then mixed with id,
        // then with updatedAt, in the same field order as equals, and placeholder is added last.
        int c = HashCodes.mixLong(this.updatedAt, HashCodes.mixString(this.id, (this.type.hashCode() + (this.server.hashCode() * 31)) * 31, 31), 31);
        Integer num = this.placeholder;
        return c + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "ComicThumbnail(server=" + this.server + ", type=" + this.type + ", id=" + this.id + ", updatedAt=" + this.updatedAt + ", placeholder=" + this.placeholder + ")";
    }
}
