/*
 * Supplies the home book-list view model to a ViewModelProvider, building a new
 * HomeContentsViewModel from the three stored dependencies on each create call.
 */
package app.browse;

import app.auth.UserSessionRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di7.KotlinSupport;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.book.GetBooksHomeContents;

public final class HomeContentsViewModelFactory implements ViewModelProvider.Factory {
    public final GetBooksHomeContents getBooksHomeContents;
    public final Store store;
    public final UserSessionRepository userViewModel;

    public HomeContentsViewModelFactory(Store store, UserSessionRepository userViewModel, GetBooksHomeContents getBooksHomeContents) {
        this.store = store;
        this.userViewModel = userViewModel;
        this.getBooksHomeContents = getBooksHomeContents;
    }

    @Override
    public final ViewModel create(Class cls) {
        KotlinSupport.checkNotNullParameter(cls, "modelClass");
        // Accepts BookListViewModel or its supertypes, such as ViewModel. A request for
        // HomeContentsViewModel itself fails the check and throws.
        if (cls.isAssignableFrom(BookListViewModel.class)) {
            // Arguments keep the store, session repository, use case order that the
            // HomeContentsViewModel constructor declares.
            return new HomeContentsViewModel(this.store, this.userViewModel, this.getBooksHomeContents);
        }
        throw new IllegalStateException();
    }
}
