/*
 * Builds, inside the constructor, two use-case providers for genre rankings from module factories
 * and from providers drawn from the AppComponent. Data flows from the remote API to the remote
 * data source to the repository. The repository feeds the ranking-set, set-preference and
 * get-preference factories, which in turn feed RankingSetProvider and RankingPreferenceProvider.
 * DoubleCheck.provider wraps each factory, so the first get() creates the object and later calls
 * return that same object; nothing is created while the constructor runs. Fields must be assigned
 * in this order because each factory captures field values at the moment it is built.
 */
package app.di11;

import app.component.AppComponent;
import app.ranking.di2.SwitchingProvider;
import app.ranking4.GenreUseCaseRegistry;
import app.ranking4.RankingPreferenceProvider;
import app.ranking4.RankingSetProvider;
import app.ranking4.UseCaseRegistry;
import dagger.internal.DoubleCheck;
import com.lorvarix.library.data.ranking.di.RankingRepositoryModule;
import com.lorvarix.library.data.ranking.di.RankingRepositoryModule_ProvideRankingRepositoryFactory;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule_ProvideRankingRemoteApiFactory;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory;
import com.lorvarix.library.domain.genre.di.GetGenresModule;
import com.lorvarix.library.domain.genre.di.GetGenresModule_ProvideGetGenresFactory;
import com.lorvarix.library.domain.ranking.di.GetRankingPreferenceModule;
import com.lorvarix.library.domain.ranking.di.GetRankingPreferenceModule_ProvideGetStateRankingPreferenceFactory;
import com.lorvarix.library.domain.ranking.di.GetRankingSetModule;
import com.lorvarix.library.domain.ranking.di.GetRankingSetModule_ProvideGetRankingSetFactory;
import com.lorvarix.library.domain.ranking.di.SetRankingPreferenceModule;
import com.lorvarix.library.domain.ranking.di.SetRankingPreferenceModule_ProvideSetRankingPreferenceFactory;
import javax.inject.Provider;

/**
 * Builds the genre-ranking graph for one AppComponent. Each DoubleCheck provider field is shared by
 * every factory wired after it in the constructor.
 */
public final class RankingComponentImpl implements RankingComicsComponent {
    /**
     * Stored only; the constructor reads the appComponent parameter directly rather than this
     * field.
     */
    public final AppComponent appProvider;
    public Provider genreRankingUseCase;
    public Provider getRankingSetProvider;
    public Provider genresProvider;
    public Provider setRankingPreferenceProvider;
    public Provider getRankingPreferenceProvider;
    public Provider rankingPreferenceUseCase;
    public Provider rankingRepositoryProvider;
    public SwitchingProvider switchProvider6;
    public SwitchingProvider switchProvider7;
    public SwitchingProvider switchProvider9;
    public Provider rankingRemoteApiProvider;
    public Provider rankingRemoteDataSourceProvider;

    /**
     * Each module argument goes straight to its factory; the AppComponent argument is the source
     * for every SwitchingProvider and for the Retrofit builder provider.
     */
    public RankingComponentImpl(UseCaseRegistry useCaseRegistry, GenreUseCaseRegistry genreUseCaseRegistry,
                                GetGenresModule getGenresModule, GetRankingSetModule getRankingSetModule,
                                GetRankingPreferenceModule getRankingPreferenceModule, SetRankingPreferenceModule setRankingPreferenceModule,
                                RankingRepositoryModule rankingRepositoryModule, RankingRemoteApiModule rankingRemoteApiModule,
                                RankingRemoteDataSourceModule rankingRemoteDataSourceModule, AppComponent appComponent) {
        this.appProvider = appComponent;
        // Providers 7 and 9 are kept in fields because RankingSetProvider receives them below;
        // each is built from the component and a fixed number.
        this.switchProvider7 = new SwitchingProvider(appComponent, 7);
        this.switchProvider9 = new SwitchingProvider(appComponent, 9);
        // SwitchingProvider 5 is created inline and kept nowhere else, so only the genres factory
        // holds it.
        this.genresProvider = DoubleCheck.provider(new GetGenresModule_ProvideGetGenresFactory(
                getGenresModule,
                new SwitchingProvider(appComponent, 5)
        ));
        this.switchProvider6 = new SwitchingProvider(appComponent, 6);
        // The API factory gets SwitchingProvider 8 and a RetrofitBuilderProvider, which reads the
        // builder from the component whenever its get() runs; DoubleCheck keeps the first API
        // object built.
        this.rankingRemoteApiProvider = DoubleCheck.provider(new RankingRemoteApiModule_ProvideRankingRemoteApiFactory(
                rankingRemoteApiModule,
                new SwitchingProvider(appComponent, 8),
                new RetrofitBuilderProvider(appComponent)
        ));
        // Must follow the API assignment, because reading rankingRemoteApiProvider before then
        // would hand the factory null.
        this.rankingRemoteDataSourceProvider = DoubleCheck.provider(new RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory(
                rankingRemoteDataSourceModule,
                rankingRemoteApiProvider
        ));
        // One cached repository serves the ranking-set, set-preference and get-preference
        // factories, so all three see the same instance.
        this.rankingRepositoryProvider = DoubleCheck.provider(new RankingRepositoryModule_ProvideRankingRepositoryFactory(
                rankingRepositoryModule,
                switchProvider6,
                rankingRemoteDataSourceProvider
        ));
        this.getRankingSetProvider = DoubleCheck.provider(new GetRankingSetModule_ProvideGetRankingSetFactory(
                getRankingSetModule,
                rankingRepositoryProvider
        ));
        // Every argument here is already assigned; moving this above the genres or ranking-set
        // assignments would pass null.
        this.genreRankingUseCase = DoubleCheck.provider(new RankingSetProvider(
                genreUseCaseRegistry,
                switchProvider7,
                switchProvider9,
                genresProvider,
                getRankingSetProvider
        ));
        this.setRankingPreferenceProvider = DoubleCheck.provider(new SetRankingPreferenceModule_ProvideSetRankingPreferenceFactory(
                setRankingPreferenceModule,
                rankingRepositoryProvider
        ));
        this.getRankingPreferenceProvider = DoubleCheck.provider(new GetRankingPreferenceModule_ProvideGetStateRankingPreferenceFactory(
                getRankingPreferenceModule,
                rankingRepositoryProvider
        ));
        // Pairs the set and get preference providers with the registry; both reach the same
        // repository through rankingRepositoryProvider.
        this.rankingPreferenceUseCase = DoubleCheck.provider(new RankingPreferenceProvider(
                useCaseRegistry,
                setRankingPreferenceProvider,
                getRankingPreferenceProvider
        ));
    }
}
