/*
 * Builds the ranking years dependency graph from a shared app component. The remote API, remote
 * data source, repository and years use case are chained in that order. Each is wrapped in
 * DoubleCheck, so it is built once on the first get() and then reused by this component instance.
 * RankingYearsFactory receives two app-level providers plus the cached years use case, and the app
 * component is not kept in a field.
 */
package app.ranking.di2;

import com.lorvarix.library.data.ranking.detail.di.RankingDetailRepositoryModule;
import com.lorvarix.library.data.ranking.detail.di.RankingDetailRepositoryModule_ProvideRankingDetailRepositoryFactory;
import com.lorvarix.library.data.remote.ranking.detail.di.RankingDetailRemoteApiModule;
import com.lorvarix.library.data.remote.ranking.detail.di.RankingDetailRemoteApiModule_ProvideRankingDetailRemoteApiFactory;
import com.lorvarix.library.data.remote.ranking.detail.di.RankingDetailRemoteDataSourceModule;
import com.lorvarix.library.data.remote.ranking.detail.di.RankingDetailRemoteDataSourceModule_ProvideRankingDetailRemoteDataSourceFactory;
import com.lorvarix.library.domain.ranking.detail.di.GetRankingYearsModule;
import com.lorvarix.library.domain.ranking.detail.di.GetRankingYearsModule_ProvideGetRankingYearsFactory;

import app.ranking3.RankingYearsFactory;
import app.ranking3.RankingYearsModule;
import app.component.AppComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class RankingYearsComponent implements RankingYearsComponentFactory {

    public Provider repositoryProvider;

    public Provider rankingYearsProvider;

    public Provider remoteApiProvider;

    public Provider remoteDataSourceProvider;

    public Provider getRankingYears;

    public SwitchingProvider switchingProvider;

    public SwitchingProvider switchingProvider2;

    public RankingYearsComponent(RankingYearsModule rankingYearsModule, GetRankingYearsModule getRankingYearsModule, RankingDetailRepositoryModule rankingDetailRepositoryModule, RankingDetailRemoteApiModule rankingDetailRemoteApiModule, RankingDetailRemoteDataSourceModule rankingDetailRemoteDataSourceModule, final AppComponent appComponent) {
        // Id 3 yields the UserSessionRepository and id 2 yields the LocalePreferences. Both fields
        // are raw Provider types, so swapping them in the RankingYearsFactory call would still
        // compile.
        this.switchingProvider = new SwitchingProvider(appComponent, 3);
        this.switchingProvider2 = new SwitchingProvider(appComponent, 2);
        // Id 4 selects the ServerEnvironment. These are the same module classes as the detail
        // graph, but this component caches its own instances. Later steps read the fields set just
        // above, so the order must stay as it is.
        this.remoteApiProvider = DoubleCheck.provider(new RankingDetailRemoteApiModule_ProvideRankingDetailRemoteApiFactory(rankingDetailRemoteApiModule, new SwitchingProvider(appComponent, 4), new RetrofitBuilderSupplier(appComponent)));
        this.remoteDataSourceProvider = DoubleCheck.provider(new RankingDetailRemoteDataSourceModule_ProvideRankingDetailRemoteDataSourceFactory(rankingDetailRemoteDataSourceModule, this.remoteApiProvider));
        this.repositoryProvider = DoubleCheck.provider(new RankingDetailRepositoryModule_ProvideRankingDetailRepositoryFactory(rankingDetailRepositoryModule, this.remoteDataSourceProvider));
        this.rankingYearsProvider = DoubleCheck.provider(new GetRankingYearsModule_ProvideGetRankingYearsFactory(getRankingYearsModule, this.repositoryProvider));
        this.getRankingYears = DoubleCheck.provider(new RankingYearsFactory(rankingYearsModule, this.switchingProvider, this.switchingProvider2, this.rankingYearsProvider));
    }
}
