/*
 * Dagger factory binding for a ranking view-model factory. Besides the session repository, it
 * needs the Store, the genre list, the excluded genres and the excluded-genres ranking set. The
 * module is kept as a field next to the providers. Since the raw Factory type is implemented,
 * get() hands back Object for the caller to cast.
 */
package app.factory.main;

import androidx.annotation.NonNull;

import app.auth.UserSessionRepository;

import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.genre.excluded.GetExcludedGenres;
import com.lorvarix.library.domain.ranking.GetExcludedGenresRankingSet;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.viewmodel.RankingViewModelFactory;

/**
 * Binding that builds a RankingViewModelFactory from five providers. Each call to get() returns a
 * new instance.
 */
public final class GenreRankingViewModelFactory implements Factory {

    @NonNull
    public final GenreRankingModule module;
    @NonNull
    public final Provider<UserSessionRepository> userViewModelProvider;
    @NonNull
    public final Provider<Store> storeProvider;
    @NonNull
    public final Provider<GetGenres> getGenresProvider;
    @NonNull
    public final Provider<GetExcludedGenres> getExcludedGenresProvider;
    @NonNull
    public final Provider<GetExcludedGenresRankingSet> getExcludedGenresRankingSetProvider;

    public GenreRankingViewModelFactory(
            @NonNull GenreRankingModule module,
            @NonNull Provider<UserSessionRepository> userViewModelProvider,
            @NonNull Provider<Store> storeProvider,
            @NonNull Provider<GetGenres> getGenresProvider,
            @NonNull Provider<GetExcludedGenres> getExcludedGenresProvider,
            @NonNull Provider<GetExcludedGenresRankingSet> getExcludedGenresRankingSetProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.storeProvider = storeProvider;
        this.getGenresProvider = getGenresProvider;
        this.getExcludedGenresProvider = getExcludedGenresProvider;
        this.getExcludedGenresRankingSetProvider = getExcludedGenresRankingSetProvider;
    }

    @Override
    public Object get() {
        // This uses the five-argument RankingViewModelFactory constructor.
        // RankingListFragmentFactory builds the same class with no arguments, so both constructors
        // are in use. Providers are read in parameter order, with the session repository first.
        return new RankingViewModelFactory(
                userViewModelProvider.get(),
                storeProvider.get(),
                getGenresProvider.get(),
                getExcludedGenresProvider.get(),
                getExcludedGenresRankingSetProvider.get()
        );
    }
}
