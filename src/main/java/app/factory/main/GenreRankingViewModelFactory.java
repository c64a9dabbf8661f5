package app.factory.main;

import androidx.annotation.NonNull;

import app.auth.UserSessionRepository;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.genre.excluded.GetExcludedGenres;
import com.lorvarix.library.domain.ranking.GetExcludedGenresRankingSet;

import inject.Provider2;

import app.eltetec.BindingFactory;

import app.viewmodel.GenreViewModelFactory;

/**
 * Binding that builds a GenreViewModelFactory from five providers. Each call to get() returns a
 * new instance.
 */
public final class GenreRankingViewModelFactory implements BindingFactory {

    @NonNull
    public final ComicsModule module;
    @NonNull
    public final Provider2<UserSessionRepository> userViewModelProvider;
    @NonNull
    public final Provider2<Store> storeProvider;
    @NonNull
    public final Provider2<GetGenres> getGenresProvider;
    @NonNull
    public final Provider2<GetExcludedGenres> getExcludedGenresProvider;
    @NonNull
    public final Provider2<GetExcludedGenresRankingSet> getExcludedGenresRankingSetProvider;

    public GenreRankingViewModelFactory(
            @NonNull ComicsModule module,
            @NonNull Provider2<UserSessionRepository> userViewModelProvider,
            @NonNull Provider2<Store> storeProvider,
            @NonNull Provider2<GetGenres> getGenresProvider,
            @NonNull Provider2<GetExcludedGenres> getExcludedGenresProvider,
            @NonNull Provider2<GetExcludedGenresRankingSet> getExcludedGenresRankingSetProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.storeProvider = storeProvider;
        this.getGenresProvider = getGenresProvider;
        this.getExcludedGenresProvider = getExcludedGenresProvider;
        this.getExcludedGenresRankingSetProvider = getExcludedGenresRankingSetProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved here on every call, not when this binding is constructed.
        // Arguments are positional and must stay in the target constructor's order.
        return new GenreViewModelFactory(
                userViewModelProvider.get(),
                storeProvider.get(),
                getGenresProvider.get(),
                getExcludedGenresProvider.get(),
                getExcludedGenresRankingSetProvider.get()
        );
    }
}
