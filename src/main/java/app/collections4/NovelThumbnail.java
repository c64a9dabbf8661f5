/*
 * Immutable value that identifies a novel thumbnail by server, id, update time and an optional
 * placeholder, with equality and hashing over all four fields so equal thumbnails match in
 * hash-based collections. server and id are rejected when null through Intrinsics; placeholder may
 * be null.
 */
package app.collections4;

import app.comic4.ServerEnvironment;
import kotlin.jvm.internal.Intrinsics;

public final class NovelThumbnail {

    public final ServerEnvironment server;
    public final String id;
    public final long updatedAt;
    public final Integer placeholder;

    public NovelThumbnail(ServerEnvironment server, String id, long updatedAt, Integer placeholder) {
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(id, "id");
        this.server = server;
        this.id = id;
        this.updatedAt = updatedAt;
        this.placeholder = placeholder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NovelThumbnail)) return false;
        NovelThumbnail other = (NovelThumbnail) obj;
        // server is compared by reference, not with equals, so two distinct ServerEnvironment
        // objects make the thumbnails unequal even if they hold the same data.
        if (this.server != other.server) return false;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (this.updatedAt != other.updatedAt) return false;
        if (!Intrinsics.areEqual(this.placeholder, other.placeholder)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.server.hashCode();
        result = result * 31 + this.id.hashCode();
        result = result * 31;
        long val = this.updatedAt;
        // Folds the 64-bit time into an int by XOR of its high and low halves; for updatedAt
        // 0x100000002 the halves 1 and 2 give 3.
        result += ((int) (val >>> 32 ^ val));
        // A null placeholder adds 0, which agrees with equals treating two null placeholders as
        // equal.
        return result * 31 + (this.placeholder == null ? 0 : this.placeholder.hashCode());
    }

    @Override
    public final String toString() {
        return "NovelThumbnail(server=" + this.server + ", id=" + this.id + ", updatedAt=" + this.updatedAt + ", placeholder=" + this.placeholder + ")";
    }
}
