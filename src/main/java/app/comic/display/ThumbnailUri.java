/*
 * Immutable thumbnail reference made of a server, a full uri string and an optional placeholder,
 * instead of an id and a size. Equality and hash cover all three fields.
 */
package app.comic.display;

import androidx.datastore.preferences.protobuf.HashCodes;

import app.comic4.ServerEnvironment;
import app.di7.KotlinRuntime;

public final class ThumbnailUri {
    public final ServerEnvironment server;
    public final String uri;
    public final Integer placeholder;

    public ThumbnailUri(ServerEnvironment serverEnvironment, String uri, Integer placeholder) {
        KotlinRuntime.requireNotNullArgument(serverEnvironment, "server");
        KotlinRuntime.requireNotNullArgument(uri, "uri");
        this.server = serverEnvironment;
        this.uri = uri;
        this.placeholder = placeholder;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThumbnailUri)) {
            return false;
        }
        ThumbnailUri thumbnailUri = (ThumbnailUri) other;
        // server is compared by reference, while uri and placeholder go through valuesEqual.
        return this.server == thumbnailUri.server && KotlinRuntime.valuesEqual(this.uri, thumbnailUri.uri) && KotlinRuntime.valuesEqual(this.placeholder, thumbnailUri.placeholder);
    }

    public final int hashCode() {
        // The uri is mixed with the server's hash times 31, so the same uri on two servers usually
        // hashes differently.
        int d = HashCodes.mixString(this.uri, this.server.hashCode() * 31, 31);
        Integer num = this.placeholder;
        // A null placeholder adds 0 to the hash, the same as placeholder 0.
        return d + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        // The text begins with "Thumbnail(" rather than the class name, then lists server, uri and
        // placeholder in field order.
        return "Thumbnail(server=" + this.server + ", uri=" + this.uri + ", placeholder=" + this.placeholder + ")";
    }
}
