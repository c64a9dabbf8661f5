/*
 * Assembles a ZaldaRoComicViewModelFactory from five dependencies: the user session repository,
 * the genre lookup, the order getter and setter, and the paging use case. Each is supplied by its
 * own Dagger provider.
 */
package app.fennobex;

import comic.RecentSeriesComicUseCaseDependencies;

import app.auth.UserSessionRepository;
import app.syvetro.ZaldaRoComicViewModelFactory;

import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.series.recent.comic.GetZaldaRoComicOrder;
import com.lorvarix.library.domain.series.recent.comic.GetZaldaRoComicPaging;
import com.lorvarix.library.domain.series.recent.comic.SetZaldaRoComicOrder;

import app.di7.d_2;

/**
 * Each get() builds a new ZaldaRoComicViewModelFactory and caches nothing, so every call
 * reads all five providers again. Each result is cast to its use-case type, and a provider bound
 * to the wrong type fails with ClassCastException.
 */
public final class ZaldaRoComicUseCase implements dagger.internal.Factory {
    /**
     * No member is used; get() touches it only through getClass().
     */
    public final RecentSeriesComicUseCaseDependencies module;
    public final javax.inject.Provider userViewModelProvider;
    public final javax.inject.Provider genresProvider;
    public final javax.inject.Provider setOrderProvider;
    public final javax.inject.Provider getOrderProvider;
    public final javax.inject.Provider pagingProvider;

    /**
     * Stores the providers without invoking them, so no dependency is created until get() runs.
     */
    public ZaldaRoComicUseCase(RecentSeriesComicUseCaseDependencies module, javax.inject.Provider userViewModelProvider, javax.inject.Provider genresProvider, javax.inject.Provider setOrderProvider, javax.inject.Provider getOrderProvider, javax.inject.Provider pagingProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.genresProvider = genresProvider;
        this.setOrderProvider = setOrderProvider;
        this.getOrderProvider = getOrderProvider;
        this.pagingProvider = pagingProvider;
    }

    @Override
    public Object get() {
        // Providers are read in constructor order. When a cast fails, the earlier providers have
        // already produced their objects and the later ones are never called.
        UserSessionRepository userViewModel = (UserSessionRepository) userViewModelProvider.get();
        GetGenres getGenres = (GetGenres) genresProvider.get();
        SetZaldaRoComicOrder setZaldaRoComicOrder = (SetZaldaRoComicOrder) setOrderProvider.get();
        GetZaldaRoComicOrder getZaldaRoComicOrder = (GetZaldaRoComicOrder) getOrderProvider.get();
        GetZaldaRoComicPaging getZaldaRoComicPaging = (GetZaldaRoComicPaging) pagingProvider.get();
        // Runs after all five reads, so a null module throws NullPointerException only once every
        // provider has been invoked.
        module.getClass();
        d_2.checkNotNullParameter(userViewModel, "userViewModel");
        d_2.checkNotNullParameter(getGenres, "getGenres");
        d_2.checkNotNullParameter(setZaldaRoComicOrder, "setZaldaRoComicOrder");
        d_2.checkNotNullParameter(getZaldaRoComicOrder, "getZaldaRoComicOrder");
        d_2.checkNotNullParameter(getZaldaRoComicPaging, "getZaldaRoComicPaging");
        // The five arguments reach the factory in the same order they were read and passed to
        // checkNotNullParameter.
        return new ZaldaRoComicViewModelFactory(userViewModel, getGenres, setZaldaRoComicOrder, getZaldaRoComicOrder, getZaldaRoComicPaging);
    }
}
