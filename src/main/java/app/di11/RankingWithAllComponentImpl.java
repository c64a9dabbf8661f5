/*
 * Builds two independent use-case providers in the constructor. The first is a genres-with-all use
 * case built from GetGenresWithAll and SwitchingProviders 16 and 18. The second is a
 * ranking-preference use case, fed from the remote API to the remote data source, then the
 * repository, then the set and get preference factories. Each factory is wrapped by
 * DoubleCheck.provider, so its object is created on the first get() and reused afterwards. The two
 * chains share no provider, but within each chain a field must be assigned before the factory that
 * reads it.
 */
package app.di11;

import app.component.AppComponent;
import app.ranking.di2.SwitchingProvider;
import app.ranking4.GenresWithAllProvider;
import app.ranking4.GenresWithAllUseCaseSource;
import app.ranking4.RankingPreferenceProvider;
import app.ranking4.UseCaseRegistry;
import dagger.internal.DoubleCheck;
import com.lorvarix.library.data.ranking.di.RankingRepositoryModule;
import com.lorvarix.library.data.ranking.di.RankingRepositoryModule_ProvideRankingRepositoryFactory;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule_ProvideRankingRemoteApiFactory;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory;
import com.lorvarix.library.domain.genre.di.GetGenresWithAllModule;
import com.lorvarix.library.domain.genre.di.GetGenresWithAllModule_ProvideGetGenresWithAllFactory;
import com.lorvarix.library.domain.ranking.di.GetRankingPreferenceModule;
import com.lorvarix.library.domain.ranking.di.GetRankingPreferenceModule_ProvideGetStateRankingPreferenceFactory;
import com.lorvarix.library.domain.ranking.di.SetRankingPreferenceModule;
import com.lorvarix.library.domain.ranking.di.SetRankingPreferenceModule_ProvideSetRankingPreferenceFactory;
import javax.inject.Provider;

/**
 * Keeps no AppComponent field; the component is read only during construction, by the
 * SwitchingProviders and the RetrofitBuilderFetcher.
 */
public final class RankingWithAllComponentImpl implements RankingWithAllComponent {
    public SwitchingProvider switchProvider17;
    public SwitchingProvider switchProvider18;
    public Provider genresWithAllUseCase;
    public Provider genresWithAllProvider;
    public Provider rankingRepositoryProvider;
    public Provider rankingUseCase;
    public Provider rankingRemoteApiProvider;
    public Provider rankingRemoteDataSourceProvider;
    public Provider getRankingPreferenceProvider;
    public Provider setRankingPreferenceProvider;

    public RankingWithAllComponentImpl(UseCaseRegistry useCaseRegistry, GenresWithAllUseCaseSource genresWithAllUseCaseSource,
                                      GetGenresWithAllModule getGenresWithAllModule, GetRankingPreferenceModule getRankingPreferenceModule,
                                      SetRankingPreferenceModule setRankingPreferenceModule, RankingRepositoryModule rankingRepositoryModule,
                                      RankingRemoteApiModule rankingRemoteApiModule, RankingRemoteDataSourceModule rankingRemoteDataSourceModule,
                                      AppComponent appComponent) {
        // Assigned first because GenresWithAllProvider below receives it.
        this.switchProvider18 = new SwitchingProvider(appComponent, 18);
        // SwitchingProvider 16 exists only inside this factory.
        this.genresWithAllProvider = DoubleCheck.provider(new GetGenresWithAllModule_ProvideGetGenresWithAllFactory(
                getGenresWithAllModule,
                new SwitchingProvider(appComponent, 16)
        ));
        // Both inputs besides the use-case source are assigned just above; reordering would pass
        // null.
        this.genresWithAllUseCase = DoubleCheck.provider(new GenresWithAllProvider(
                genresWithAllUseCaseSource,
                switchProvider18,
                genresWithAllProvider
        ));
        // Only the ranking repository uses this provider.
        this.switchProvider17 = new SwitchingProvider(appComponent, 17);
        // The RetrofitBuilderFetcher asks the component for a builder on each get(); DoubleCheck
        // still keeps a single API object.
        this.rankingRemoteApiProvider = DoubleCheck.provider(new RankingRemoteApiModule_ProvideRankingRemoteApiFactory(
                rankingRemoteApiModule,
                new SwitchingProvider(appComponent, 19),
                new RetrofitBuilderFetcher(appComponent)
        ));
        // Reads rankingRemoteApiProvider, so it must stay after that assignment.
        this.rankingRemoteDataSourceProvider = DoubleCheck.provider(new RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory(
                rankingRemoteDataSourceModule,
                rankingRemoteApiProvider
        ));
        // One repository instance, cached here, backs both preference factories below.
        this.rankingRepositoryProvider = DoubleCheck.provider(new RankingRepositoryModule_ProvideRankingRepositoryFactory(
                rankingRepositoryModule,
                switchProvider17,
                rankingRemoteDataSourceProvider
        ));
        this.setRankingPreferenceProvider = DoubleCheck.provider(new SetRankingPreferenceModule_ProvideSetRankingPreferenceFactory(
                setRankingPreferenceModule,
                rankingRepositoryProvider
        ));
        this.getRankingPreferenceProvider = DoubleCheck.provider(new GetRankingPreferenceModule_ProvideGetStateRankingPreferenceFactory(
                getRankingPreferenceModule,
                rankingRepositoryProvider
        ));
        // Combines the registry with the set and get preference providers, which share
        // rankingRepositoryProvider.
        this.rankingUseCase = DoubleCheck.provider(new RankingPreferenceProvider(
                useCaseRegistry,
                setRankingPreferenceProvider,
                getRankingPreferenceProvider
        ));
    }
}
