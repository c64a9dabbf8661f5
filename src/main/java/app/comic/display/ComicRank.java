/*
 * Immutable value holding a ranking type with a current and a previous position. equals, hashCode
 * and toString all use the three fields.
 */
package app.comic.display;

import androidx.datastore.preferences.protobuf.HashCodes;

import app.di7.KotlinRuntime;

import com.lorvarix.library.data.core.ranking.RankingType;

public final class ComicRank {
    public final RankingType type;
    public final int current;
    public final int previous;

    public ComicRank(RankingType type, int current, int previous) {
        KotlinRuntime.requireNotNullArgument(type, "type");
        this.type = type;
        this.current = current;
        this.previous = previous;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComicRank)) {
            return false;
        }
        ComicRank comicRank = (ComicRank) obj;
        // type is compared by reference rather than with equals(), and both positions must match
        // exactly.
        return this.type == comicRank.type && this.current == comicRank.current && this.previous == comicRank.previous;
    }

    public final int hashCode() {
        // Integer.hashCode(previous) is previous itself. For previous 3 the result is 3 plus the
        // mix of current with type's hash times 31.
        return Integer.hashCode(this.previous) + HashCodes.mixInt(this.current, this.type.hashCode() * 31, 31);
    }

    public final String toString() {
        return "ComicRank(type=" + this.type + ", current=" + this.current + ", previous=" + this.previous + ")";
    }
}
