/*
 * Dagger factory for RankingDetailViewModelFactory. get pulls one value from each provider on
 * every call, casts each, runs the named null checks and passes them on in the order user session,
 * genres, ranking paging.
 */
package app.ranking3;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.ranking.detail.GetRankingPaging;

import app.loader.RankingDetailViewModelFactory;
import app.di7.Intrinsics;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RankingDetailFactory implements Factory {
    public final Provider getGenresProvider;
    public final Provider getRankingPagingProvider;
    public final RankingDetailModule module;
    public final Provider userViewModelProvider;

    /**
     * The providers must arrive as user session, genres, then ranking paging; a mix-up shows only
     * in get, as a ClassCastException.
     */
    public RankingDetailFactory(RankingDetailModule rankingDetailModule, Provider provider2, Provider provider22, Provider provider23) {
        this.module = rankingDetailModule;
        this.userViewModelProvider = provider2;
        this.getGenresProvider = provider22;
        this.getRankingPagingProvider = provider23;
    }

    @Override
    public final Object get() {
        UserSessionRepository userSessionRepositoryImpl = (UserSessionRepository) this.userViewModelProvider.get();
        GetGenres genres = (GetGenres) this.getGenresProvider.get();
        GetRankingPaging rankingPaging = (GetRankingPaging) this.getRankingPagingProvider.get();
        RankingDetailModule rankingDetailModule = this.module;
        // getClass() dereferences the module, so a null module throws here; nothing else is taken
        // from it.
        rankingDetailModule.getClass();
        Intrinsics.checkNotNullParameter(userSessionRepositoryImpl, "userViewModel");
        Intrinsics.checkNotNullParameter(genres, "getGenres");
        Intrinsics.checkNotNullParameter(rankingPaging, "getRankingPaging");
        return new RankingDetailViewModelFactory(userSessionRepositoryImpl, genres, rankingPaging);
    }
}
