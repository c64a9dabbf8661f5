/*
 * Dagger factory that gathers a user session repository, a Store, GetGenres and GetRankingSet from
 * four providers. On each get call it returns a new GenreViewModelFactory built from them.
 */
package app.ranking4;

import app.auth.UserSessionRepository;
import app.di7.Intrinsics;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.ranking2.GenreViewModelFactory;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.ranking.GetRankingSet;

public final class RankingSetProvider implements Factory {
    public final GenreUseCaseRegistry module;
    public final Provider userViewModelProvider;
    public final Provider storeProvider;
    public final Provider getGenresProvider;
    public final Provider getRankingSetProvider;

    public RankingSetProvider(GenreUseCaseRegistry module, Provider userViewModelProvider, Provider storeProvider, Provider getGenresProvider, Provider getRankingSetProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.storeProvider = storeProvider;
        this.getGenresProvider = getGenresProvider;
        this.getRankingSetProvider = getRankingSetProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are resolved in constructor order, so every provider runs before the module
        // null check. A failure inside any provider surfaces before the checks below.
        UserSessionRepository userSessionRepository = (UserSessionRepository) this.userViewModelProvider.get();
        Store store = (Store) this.storeProvider.get();
        GetGenres getGenres = (GetGenres) this.getGenresProvider.get();
        GetRankingSet getRankingSet = (GetRankingSet) this.getRankingSetProvider.get();
        // getClass makes a null module throw NullPointerException. The four checks that follow
        // label each dependency by name, with the session repository labelled userViewModel.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(userSessionRepository, "userViewModel");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(getGenres, "getGenres");
        Intrinsics.checkNotNullParameter(getRankingSet, "getRankingSet");
        return new GenreViewModelFactory(userSessionRepository, store, getGenres, getRankingSet);
    }
}
