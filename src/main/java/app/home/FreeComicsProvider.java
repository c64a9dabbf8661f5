/*
 * Dagger factory that builds a FreeComicsViewModelFactory on each get call. It pulls a user
 * session repository, a GetGenres use case and a GetFreeComicsPaging use case from its providers,
 * checks the module and each dependency, and passes the three dependencies on in the same order.
 */
package app.home;

import app.auth.UserSessionRepository;
import app.di7.KotlinRuntime;
import app.free.comics.FreeComicsViewModelFactory;

import com.lorvarix.library.domain.free.GetFreeComicsPaging;
import com.lorvarix.library.domain.genre.GetGenres;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FreeComicsProvider implements Factory {
    public final FreeComicsModule module;

    public final Provider userViewModelProvider;

    public final Provider genresProvider;

    public final Provider freeComicsPagingProvider;

    public FreeComicsProvider(FreeComicsModule module, Provider userViewModelProvider, Provider genresProvider, Provider freeComicsPagingProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.genresProvider = genresProvider;
        this.freeComicsPagingProvider = freeComicsPagingProvider;
    }

    @Override
    public Object get() {
        // The providers are resolved in field order, once per call, so repeated get calls can wrap
        // different instances if the providers do not cache them.
        UserSessionRepository userViewModel = (UserSessionRepository) userViewModelProvider.get();
        GetGenres getGenres = (GetGenres) genresProvider.get();
        GetFreeComicsPaging getFreeComicsPaging = (GetFreeComicsPaging) freeComicsPagingProvider.get();
        // getClass throws NullPointerException on a null module, which makes a missing module fail
        // before the dependency checks run.
        module.getClass();
        KotlinRuntime.checkNotNullParameter(userViewModel, "userViewModel");
        KotlinRuntime.checkNotNullParameter(getGenres, "getGenres");
        KotlinRuntime.checkNotNullParameter(getFreeComicsPaging, "getFreeComicsPaging");
        // The argument order must match the FreeComicsViewModelFactory constructor: session first,
        // then genres, then paging.
        return new FreeComicsViewModelFactory(userViewModel, getGenres, getFreeComicsPaging);
    }

}
