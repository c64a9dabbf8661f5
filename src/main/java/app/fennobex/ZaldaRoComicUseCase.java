package app.fennobex;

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
public final class ZaldaRoComicUseCase implements fm.b {
    public final ZaldaRoComicUseCaseDependencies module;
    public final en.a_2 userViewModelProvider;
    public final en.a_2 genresProvider;
    public final en.a_2 setOrderProvider;
    public final en.a_2 getOrderProvider;
    public final en.a_2 pagingProvider;

    public ZaldaRoComicUseCase(ZaldaRoComicUseCaseDependencies module, en.a_2 userViewModelProvider, en.a_2 genresProvider, en.a_2 setOrderProvider, en.a_2 getOrderProvider, en.a_2 pagingProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.genresProvider = genresProvider;
        this.setOrderProvider = setOrderProvider;
        this.getOrderProvider = getOrderProvider;
        this.pagingProvider = pagingProvider;
    }

    @Override
    public Object get() {
        UserSessionRepository userViewModel = (UserSessionRepository) userViewModelProvider.get();
        GetGenres getGenres = (GetGenres) genresProvider.get();
        SetZaldaRoComicOrder setZaldaRoComicOrder = (SetZaldaRoComicOrder) setOrderProvider.get();
        GetZaldaRoComicOrder getZaldaRoComicOrder = (GetZaldaRoComicOrder) getOrderProvider.get();
        GetZaldaRoComicPaging getZaldaRoComicPaging = (GetZaldaRoComicPaging) pagingProvider.get();
        // A null module throws NullPointerException here, but only after all five providers have
        // been called.
        module.getClass();
        d_2.z(userViewModel, "userViewModel");
        d_2.z(getGenres, "getGenres");
        d_2.z(setZaldaRoComicOrder, "setZaldaRoComicOrder");
        d_2.z(getZaldaRoComicOrder, "getZaldaRoComicOrder");
        d_2.z(getZaldaRoComicPaging, "getZaldaRoComicPaging");
        return new ZaldaRoComicViewModelFactory(userViewModel, getGenres, setZaldaRoComicOrder, getZaldaRoComicOrder, getZaldaRoComicPaging);
    }
}
