/*
 * Supplies view models to a ViewModelProvider from a stored session repository, bookmark use cases
 * and signed URL queries.
 */
package app.comic.viewer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import app.bookmark3.BookmarkUseCases;
import com.lorvarix.library.domain.signedurl.GetSignedUrlQueries;

public final class PurchaseViewModelFactory implements ViewModelProvider.Factory {
    public final BookmarkUseCases cache;
    public final GetSignedUrlQueries queries;
    public final UserSessionRepository repository;

    public PurchaseViewModelFactory(UserSessionRepository userSessionRepository, BookmarkUseCases bookmarkUseCases, GetSignedUrlQueries getSignedUrlQueries) {
        this.repository = userSessionRepository;
        this.cache = bookmarkUseCases;
        this.queries = getSignedUrlQueries;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        li.d_2.checkNotNullParameter(modelClass, "modelClass");
        // For any class assignable from PurchaseViewModel it builds a SignedUrlViewModel from the
        // three stored dependencies; every other class throws IllegalStateException with no
        // message.
        if (modelClass.isAssignableFrom(PurchaseViewModel.class)) {
            return new SignedUrlViewModel(this.repository, this.cache, this.queries);
        }
        throw new IllegalStateException();
    }
}
