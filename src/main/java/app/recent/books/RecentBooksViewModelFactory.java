/*
 * Creates RecentBooksComicViewModelImpl instances for a ViewModelProvider from the session
 * repository and four use cases: genres, recent books order get and set, and recent books paging.
 * Each create call builds a new instance.
 */
package app.recent.books;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.UserSessionRepository;
import app.runtime.RuntimeHelpers;

import com.lorvarix.library.domain.book.recent.comic.GetRecentBooksComicOrder;
import com.lorvarix.library.domain.book.recent.comic.GetRecentBooksComicPaging;
import com.lorvarix.library.domain.book.recent.comic.SetRecentBooksComicOrder;
import com.lorvarix.library.domain.genre.GetGenres;

public final class RecentBooksViewModelFactory implements ViewModelProvider.Factory {

    public final UserSessionRepository appPreferences;
    public final GetGenres getGenres;
    public final GetRecentBooksComicOrder getRecentBooksComicOrder;
    public final GetRecentBooksComicPaging getRecentBooksComicPaging;
    public final SetRecentBooksComicOrder setRecentBooksComicOrder;

    public RecentBooksViewModelFactory(UserSessionRepository userSessionRepository, GetGenres getGenres, SetRecentBooksComicOrder setRecentBooksComicOrder, GetRecentBooksComicOrder getRecentBooksComicOrder, GetRecentBooksComicPaging getRecentBooksComicPaging) {
        this.appPreferences = userSessionRepository;
        this.getGenres = getGenres;
        this.setRecentBooksComicOrder = setRecentBooksComicOrder;
        this.getRecentBooksComicOrder = getRecentBooksComicOrder;
        this.getRecentBooksComicPaging = getRecentBooksComicPaging;
    }

    @Override
    public final ViewModel create(Class cls) {
        RuntimeHelpers.checkNotNullParameter(cls, "modelClass");
        // The guard checks the requested class against RecentBooksComicViewModel: asking for
        // RecentBooksComicViewModel or ViewModel passes, while asking for
        // RecentBooksComicViewModelImpl throws IllegalStateException because the abstract type is
        // not assignable to it.
        if (!cls.isAssignableFrom(RecentBooksComicViewModel.class)) {
            throw new IllegalStateException();
        }
        // The arguments keep this factory's constructor order, which matches the view model's
        // constructor parameter for parameter.
        return new RecentBooksComicViewModelImpl(appPreferences, getGenres, setRecentBooksComicOrder, getRecentBooksComicOrder, getRecentBooksComicPaging);
    }
}
