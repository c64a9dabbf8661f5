/*
 * Filter item that pairs a display title with a Genre. getTitle and getData expose the two parts,
 * and equality uses both.
 */
package app.free.ui;

import com.lorvarix.library.data.core.genre.Genre;

import app.ui.components.FilterItem;
import kotlin.jvm.internal.Intrinsics;

public final class GenreModel implements FilterItem {
    public final Genre data2;
    public final String title;

    public GenreModel(String title, Genre data2) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(data2, "data");
        this.title = title;
        this.data2 = data2;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Object getData() {
        return this.data2;
    }

    @Override
    public final int hashCode() {
        // Hashes both fields that equals compares: a title hash of 2 and a genre hash of 5 give 2
        // * 31 + 5 = 67, so equal models get equal hashes.
        int result = this.title.hashCode() * 31;
        return result + this.data2.hashCode();
    }

    @Override
    public final String toString() {
        return "GenreModel(title=" + this.title + ", data=" + this.data2 + ")";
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
        // Both must match, so the same genre under another title is a different model.
        if (!Intrinsics.areEqual(this.title, genreModel.title) || !Intrinsics.areEqual(this.data2, genreModel.data2)) {
            return false;
        }
        return true;
    }
}
