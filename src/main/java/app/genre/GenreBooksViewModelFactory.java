/*
 * ViewModelProvider.Factory that builds a GenreViewModel from a session repository and the genre
 * and comic-paging use cases. Each call to create builds a new view model, and all of them share
 * the same three instances.
 */
package app.genre;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.book.GetBooksComicPaging;
import com.lorvarix.library.domain.genre.GetGenresWithAll;

public final class GenreBooksViewModelFactory implements ViewModelProvider.Factory {
    @SuppressWarnings("FieldCanBeLocal")
    public final UserSessionRepository repository;
    public final GetGenresWithAll getGenresWithAll;
    public final GetBooksComicPaging getBooksComicPaging;

    public GenreBooksViewModelFactory(UserSessionRepository repository,
                                         GetGenresWithAll getGenresWithAll,
                                         GetBooksComicPaging getBooksComicPaging) {
        this.repository = repository;
        this.getGenresWithAll = getGenresWithAll;
        this.getBooksComicPaging = getBooksComicPaging;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Passes only when the requested class is GenreBooksViewModel or one of its supertypes,
        // such as ViewModel. A request for GenreViewModel itself fails, and the cast to T is
        // unchecked.
        if (modelClass.isAssignableFrom(GenreBooksViewModel.class)) {
            return (T) (new GenreViewModel(repository, getGenresWithAll, getBooksComicPaging));
        }

        throw new IllegalStateException();
    }
}
