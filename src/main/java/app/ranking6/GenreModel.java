/*
 * Filter item that pairs a display title with a Genre, with value equality over both fields.
 */
package app.ranking6;

import app.di7.Intrinsics;
import app.ui.components.FilterItem;
import com.lorvarix.library.data.core.genre.Genre;

public final class GenreModel implements FilterItem {
    public final  String title;
    public final  Genre data;

    public GenreModel(String title, Genre genre) {
        // Both arguments are rejected when null, so equals and hashCode never see a null field.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(genre, "data");
        this.title = title;
        this.data = genre;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenreModel)) {
            return false;
        }
        GenreModel genreModel = (GenreModel) other;
        if (!Intrinsics.areEqual(this.title, genreModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, genreModel.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getData() {
        return this.data;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Uses title.hashCode() * 31 + data.hashCode(); it covers the same two fields as equals,
        // so equal models get equal hashes.
        return this.data.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "GenreModel(title=" + this.title + ", data=" + this.data + ")";
    }
}
