/*
 * Builds the ranking detail dependency graph on top of a shared app component. The constructor
 * chains Dagger factories: the remote API feeds the remote data source, which feeds the
 * repository, which feeds the paging use case. That use case, the genres use case and a
 * user-session provider then feed RankingDetailFactory. Each chained provider is wrapped in
 * DoubleCheck, so its value is built on the first get() and then reused by this component
 * instance; the constructor itself only wires providers and builds no values.
 */
package app.ranking.di2;

import com.lorvarix.library.data.ranking.detail.di.RankingDetailRepositoryModule;
import com.lorvarix.library.data.ranking.detail.di.RankingDetailRepositoryModule_ProvideRankingDetailRepositoryFactory;
import com.lorvarix.library.data.remote.ranking.detail.di.RankingDetailRemoteApiModule;
import com.lorvarix.library.data.remote.ranking.detail.di.RankingDetailRemoteApiModule_ProvideRankingDetailRemoteApiFactory;
import com.lorvarix.library.data.remote.ranking.detail.di.RankingDetailRemoteDataSourceModule;
import com.lorvarix.library.data.remote.ranking.detail.di.RankingDetailRemoteDataSourceModule_ProvideRankingDetailRemoteDataSourceFactory;
import com.lorvarix.library.domain.genre.di.GetGenresModule;
import com.lorvarix.library.domain.genre.di.GetGenresModule_ProvideGetGenresFactory;
import com.lorvarix.library.domain.ranking.detail.di.GetRankingPagingModule;
import com.lorvarix.library.domain.ranking.detail.di.GetRankingPagingModule_ProvideGetRankingPagingFactory;

import app.component.AppComponent;
import app.ranking3.RankingDetailFactory;
import app.ranking3.RankingDetailModule;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class RankingDetailComponent implements RankingDetailComponentFactory {

    public final AppComponent component;

    public Provider genresProvider;

    public Provider getRankingDetailProvider;

    public Provider rankingPagingProvider;

    public Provider remoteApiProvider;

    public Provider remoteDataSourceProvider;

    public Provider repositoryProvider;

    public SwitchingProvider switchingProvider;

    public RankingDetailComponent(RankingDetailModule rankingDetailModule, GetGenresModule getGenresModule, GetRankingPagingModule getRankingPagingModule, RankingDetailRepositoryModule rankingDetailRepositoryModule, RankingDetailRemoteApiModule rankingDetailRemoteApiModule, RankingDetailRemoteDataSourceModule rankingDetailRemoteDataSourceModule, final AppComponent appComponent) {
        this.component = appComponent;
        // Id 0 makes this provider return the UserSessionRepository from the app component. It is
        // not wrapped in DoubleCheck, so each get() asks the app component again.
        this.switchingProvider = new SwitchingProvider(appComponent, 0);
        this.genresProvider = DoubleCheck.provider(new GetGenresModule_ProvideGetGenresFactory(getGenresModule, new app.factory.SwitchingProvider(appComponent, 29)));
        // Id 1 supplies the ServerEnvironment and RetrofitBuilderProvider supplies the
        // Retrofit.Builder, both read from the app component. The app component must therefore be
        // an AppComponent2, or get() fails with a ClassCastException.
        this.remoteApiProvider = DoubleCheck.provider(new RankingDetailRemoteApiModule_ProvideRankingDetailRemoteApiFactory(rankingDetailRemoteApiModule, new SwitchingProvider(appComponent, 1), new RetrofitBuilderProvider(appComponent)));
        // This step and the ones after it read fields assigned just above, so their order matters:
        // moving one earlier would hand a factory a null provider.
        this.remoteDataSourceProvider = DoubleCheck.provider(new RankingDetailRemoteDataSourceModule_ProvideRankingDetailRemoteDataSourceFactory(rankingDetailRemoteDataSourceModule, this.remoteApiProvider));
        this.repositoryProvider = DoubleCheck.provider(new RankingDetailRepositoryModule_ProvideRankingDetailRepositoryFactory(rankingDetailRepositoryModule, this.remoteDataSourceProvider));
        this.rankingPagingProvider = DoubleCheck.provider(new GetRankingPagingModule_ProvideGetRankingPagingFactory(getRankingPagingModule, this.repositoryProvider));
        // The result is cached by DoubleCheck, so one instance serves every get() on this
        // component.
        this.getRankingDetailProvider = DoubleCheck.provider(new RankingDetailFactory(rankingDetailModule, this.switchingProvider, this.genresProvider, this.rankingPagingProvider));
    }
}
