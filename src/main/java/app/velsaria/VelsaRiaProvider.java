/*
 * Dagger factory that, on each get call, builds a RecentBooksViewModelFactory from five
 * dependencies read from its providers: a user session repository, GetGenres,
 * SetRecentBooksComicOrder, GetRecentBooksComicOrder and GetRecentBooksComicPaging. The
 * constructor only stores the module and providers; get resolves each provider once, checks that
 * the module is non-null, hands each value with its name to KotlinRuntime.checkNotNullParameter,
 * and then constructs the factory.
 */
package app.velsaria;

import app.auth.UserSessionRepository;
import app.di7.KotlinRuntime;
import app.recent.books.RecentBooksViewModelFactory;

import com.lorvarix.library.domain.book.recent.comic.GetRecentBooksComicOrder;
import com.lorvarix.library.domain.book.recent.comic.GetRecentBooksComicPaging;
import com.lorvarix.library.domain.book.recent.comic.SetRecentBooksComicOrder;
import com.lorvarix.library.domain.genre.GetGenres;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VelsaRiaProvider implements Factory {
    /**
     * Held so get can check it is non-null; no method of the module is called.
     */
    public final RecentBooksComicModule module;

    public final Provider userViewModelProvider;

    public final Provider genresProvider;

    public final Provider setOrderProvider;

    public final Provider getOrderProvider;

    public final Provider recentPagingProvider;

    public VelsaRiaProvider(RecentBooksComicModule module, Provider userViewModelProvider, Provider genresProvider, Provider setOrderProvider, Provider getOrderProvider, Provider recentPagingProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.genresProvider = genresProvider;
        this.setOrderProvider = setOrderProvider;
        this.getOrderProvider = getOrderProvider;
        this.recentPagingProvider = recentPagingProvider;
    }

    @Override
    public Object get() {
        // The providers are read in the constructor's parameter order; each cast throws
        // ClassCastException if its binding yields another type, before any factory exists.
        UserSessionRepository userViewModel = (UserSessionRepository) userViewModelProvider.get();
        GetGenres getGenres = (GetGenres) genresProvider.get();
        SetRecentBooksComicOrder setRecentBooksComicOrder = (SetRecentBooksComicOrder) setOrderProvider.get();
        GetRecentBooksComicOrder getRecentBooksComicOrder = (GetRecentBooksComicOrder) getOrderProvider.get();
        GetRecentBooksComicPaging getRecentBooksComicPaging = (GetRecentBooksComicPaging) recentPagingProvider.get();
        // A null module makes getClass throw NullPointerException, so get fails before the five
        // dependency checks.
        module.getClass();
        KotlinRuntime.checkNotNullParameter(userViewModel, "userViewModel");
        KotlinRuntime.checkNotNullParameter(getGenres, "getGenres");
        KotlinRuntime.checkNotNullParameter(setRecentBooksComicOrder, "setRecentBooksComicOrder");
        KotlinRuntime.checkNotNullParameter(getRecentBooksComicOrder, "getRecentBooksComicOrder");
        KotlinRuntime.checkNotNullParameter(getRecentBooksComicPaging, "getRecentBooksComicPaging");
        // The set-order use case precedes the get-order one here, the same order as the fields;
        // swapping these two providers at construction would feed the wrong use case into each
        // slot and fail at the casts above.
        return new RecentBooksViewModelFactory(userViewModel, getGenres, setRecentBooksComicOrder, getRecentBooksComicOrder, getRecentBooksComicPaging);
    }

}
