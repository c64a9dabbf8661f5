/*
 * Builds, in its constructor, the provider graph behind the ranking screen's
 * GenreRankingViewModelProvider. App-level inputs come from SearchProviderFactory instances paired
 * with appComponent, and the Retrofit builder from a RetrofitServiceProvider; these feed a chain
 * from remote API to remote data source to repository to the new-ranking-set use case, which joins
 * the context, scheduler and genres providers in the last step. Every chain link is wrapped in
 * DoubleCheck, so each yields one cached instance shared downstream. Steps must stay in this
 * order, since each factory takes the field value as it stands when it is built.
 */
package app.ranking.di;

import app.component.AppComponent;
import app.genre.factory.GenreModule;
import app.genre.factory.GenreRankingViewModelProvider;
import com.lorvarix.library.data.ranking.di.RankingRepositoryModule;
import com.lorvarix.library.data.ranking.di.RankingRepositoryModule_ProvideRankingRepositoryFactory;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule_ProvideRankingRemoteApiFactory;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory;
import com.lorvarix.library.domain.genre.di.GetGenresModule;
import com.lorvarix.library.domain.genre.di.GetGenresModule_ProvideGetGenresFactory;
import com.lorvarix.library.domain.ranking.di.GetNewRankingSetModule;
import com.lorvarix.library.domain.ranking.di.GetNewRankingSetModule_ProvideGetNewRankingSetFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import search.SearchProviderFactory;

public final class RankingDependencies implements PresenterComponent {

    public SearchProviderFactory contextProvider;
    public SearchProviderFactory schedulerProvider;
    public Provider getGenres;
    public SearchProviderFactory repositoryDispatcher;
    public Provider remoteApi;
    public Provider remoteDataSource;
    public Provider rankingRepository;
    public Provider getNewRankingSet;
    public Provider rankingSetProvider;

    public RankingDependencies(GenreModule genreModule, GetGenresModule getGenresModule, GetNewRankingSetModule getNewRankingSetModule, RankingRepositoryModule rankingRepositoryModule, RankingRemoteApiModule rankingRemoteApiModule, RankingRemoteDataSourceModule rankingRemoteDataSourceModule, AppComponent appComponent) {
        // Each SearchProviderFactory pairs appComponent with a distinct integer, 18 to 22 here,
        // and none is wrapped in DoubleCheck, so this class caches none of them.
        contextProvider = new SearchProviderFactory(appComponent, 20);
        schedulerProvider = new SearchProviderFactory(appComponent, 22);
        SearchProviderFactory genreRepository = new SearchProviderFactory(appComponent, 18);
        getGenres = DoubleCheck.provider(new GetGenresModule_ProvideGetGenresFactory(getGenresModule, genreRepository));
        repositoryDispatcher = new SearchProviderFactory(appComponent, 19);
        SearchProviderFactory apiConfig = new SearchProviderFactory(appComponent, 21);
        RetrofitServiceProvider retrofitBuilder = new RetrofitServiceProvider(appComponent);
        remoteApi = DoubleCheck.provider(new RankingRemoteApiModule_ProvideRankingRemoteApiFactory(rankingRemoteApiModule, apiConfig, retrofitBuilder));
        remoteDataSource = DoubleCheck.provider(new RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory(rankingRemoteDataSourceModule, remoteApi));
        SearchProviderFactory dispatcherProvider = repositoryDispatcher;
        // The repository takes the dispatcher provider and the data source built just above;
        // moving this line earlier would hand its factory a null provider.
        rankingRepository = DoubleCheck.provider(new RankingRepositoryModule_ProvideRankingRepositoryFactory(rankingRepositoryModule, dispatcherProvider, remoteDataSource));
        getNewRankingSet = DoubleCheck.provider(new GetNewRankingSetModule_ProvideGetNewRankingSetFactory(getNewRankingSetModule, rankingRepository));
        SearchProviderFactory contextFactory = contextProvider;
        SearchProviderFactory schedulerFactory = schedulerProvider;
        Provider genresProvider = getGenres;
        // Only rankingSetProvider combines both branches: genres from getGenres and rankings from
        // getNewRankingSet.
        rankingSetProvider = DoubleCheck.provider(new GenreRankingViewModelProvider(genreModule, contextFactory, schedulerFactory, genresProvider, getNewRankingSet));
    }
}
