package app.comic.display;

import androidx.datastore.preferences.protobuf.HashCodes;

import app.comic4.ServerEnvironment;
import app.di7.KotlinRuntime;

/**
 * Holds a uri string where ComicThumbnail holds an id, size and timestamp. placeholder may be
 * null.
 */
public final class ThumbnailUri {
    public final ServerEnvironment server;
    public final String uri;
    public final Integer placeholder;

    public ThumbnailUri(ServerEnvironment serverEnvironment, String str, Integer num) {
        KotlinRuntime.requireNotNullArgument(serverEnvironment, "server");
        KotlinRuntime.requireNotNullArgument(str, "uri");
        this.server = serverEnvironment;
        this.uri = str;
        this.placeholder = num;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThumbnailUri)) {
            return false;
        }
        ThumbnailUri thumbnailUri = (ThumbnailUri) obj;
        return this.server == thumbnailUri.server && KotlinRuntime.valuesEqual(this.uri, thumbnailUri.uri) && KotlinRuntime.valuesEqual(this.placeholder, thumbnailUri.placeholder);
    }

    public final int hashCode() {
        // The seed is server.hashCode() * 31, mixed with uri. placeholder is added last and counts
        // 0 when null.
        int d = HashCodes.mixString(this.uri, this.server.hashCode() * 31, 31);
        Integer num = this.placeholder;
        return d + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        // Output labels this type "Thumbnail", not "ThumbnailUri".
        return "Thumbnail(server=" + this.server + ", uri=" + this.uri + ", placeholder=" + this.placeholder + ")";
    }
}
