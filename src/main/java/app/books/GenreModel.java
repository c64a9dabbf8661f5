/*
 * Filter entry that pairs a display title with a Genre, and getData returns that Genre. Equality
 * and hashing both use title and genre together, so two models with the same genre but different
 * titles are unequal.
 */
package app.books;

import app.ui.components.FilterItem;
import com.lorvarix.library.data.core.genre.Genre;

import app.di7.d_2;

public final class GenreModel implements FilterItem {
    public final String title;
    public final Genre genre;

    public GenreModel(String title, Genre genre) {
        d_2.checkNotNullParameter(title, "title");
        d_2.checkNotNullParameter(genre, "data");
        this.title = title;
        this.genre = genre;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Object getData() {
        return this.genre;
    }

    @Override
    public final String toString() {
        return "GenreModel(title=" + this.getTitle() + ", data=" + this.getData() + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the title hash and the genre hash. For example, a title hash of 5 and a genre
        // hash of 2 give 5*31+2 = 157.
        return this.getTitle().hashCode() * 31 + this.getData().hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GenreModel)) {
            return false;
        } else {
            GenreModel model = (GenreModel)other;
            // Titles are compared first. The genre comparison runs only when the titles match.
            if (!d_2.areEqual(this.getTitle(), model.getTitle())) {
                return false;
            } else {
                return d_2.areEqual(this.getData(), model.getData());
            }
        }
    }
}
