/*
 * Row model pairing a genre with whether it is currently excluded. The flag is mutable so the
 * adapter can update rows in place.
 */
package app.home.order;

import com.lorvarix.library.data.core.genre.Genre;
import kotlin.jvm.internal.Intrinsics;

public final class GenreExcludeModel {

    public final Genre genre;
    /**
     * Part of equals and hashCode, so flipping it changes both; a hash-based collection holding
     * the instance would no longer find it.
     */
    public boolean excluded;

    public GenreExcludeModel(Genre genre, boolean excluded) {
        Intrinsics.checkNotNullParameter(genre, "genre");
        this.genre = genre;
        this.excluded = excluded;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GenreExcludeModel)) {
            return false;
        }
        GenreExcludeModel genreExcludeModel = (GenreExcludeModel) object;
        return Intrinsics.areEqual(this.genre, genreExcludeModel.genre) && this.excluded == genreExcludeModel.excluded;
    }

    public final int hashCode() {
        // Example: the same genre hashes exactly 1 higher when excluded than when not.
        return (this.genre.hashCode() * 31) + (this.excluded ? 1 : 0);
    }

    public final String toString() {
        return "Model(genre=" + this.genre + ", excluded=" + this.excluded + ")";
    }
}
