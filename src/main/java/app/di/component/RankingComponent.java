/*
 * Builds the provider graph behind the genre ranking screen. ComponentDependencyProvider lookups
 * by index supply the ranking inputs and the genre and excluded-genre use cases. A remote chain of
 * API, remote data source and repository, backed by RetrofitApiProvider, produces the
 * excluded-genres ranking set. All of these converge in GenreRankingViewModelFactory, stored as
 * genreCatalogProvider. rankingPagingUseCase is a separate GenreListViewModelFactory built only
 * from genreListModule, and each factory-built link is wrapped with DoubleCheck so it is created
 * once, on first request.
 */
package app.di.component;

import app.component.AppComponent;
import app.factory.main.GenreListModule;
import app.factory.main.GenreRankingModule;
import app.factory.main.GenreRankingViewModelFactory;
import app.factory.main.GenreListViewModelFactory;
import app.home.di.ComponentDependencyProvider;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import com.lorvarix.library.data.ranking.di.RankingRepositoryModule;
import com.lorvarix.library.data.ranking.di.RankingRepositoryModule_ProvideRankingRepositoryFactory;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteApiModule_ProvideRankingRemoteApiFactory;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule;
import com.lorvarix.library.data.remote.ranking.di.RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory;
import com.lorvarix.library.domain.genre.di.GetGenresModule;
import com.lorvarix.library.domain.genre.di.GetGenresModule_ProvideGetGenresFactory;
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule;
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule_ProvideGetExcludedGenresFactory;
import com.lorvarix.library.domain.ranking.di.GetExcludedGenresRankingSetModule;
import com.lorvarix.library.domain.ranking.di.GetExcludedGenresRankingSetModule_ProvideGetExcludedGenresRankingSetFactory;

public final class RankingComponent implements RankingContract {

   public ComponentDependencyProvider rankingSourceProvider;
   public ComponentDependencyProvider rankingIdProvider;
   public ComponentDependencyProvider rankingRepositoryProvider;
   public Provider rankingRepository;
   public Provider rankingRemoteApi;
   public Provider rankingRemoteDataSource;
   public Provider getGenresUseCase;
   public Provider getExcludedGenresUseCase;
   public Provider getExcludedGenresRankingSet;
   public Provider genreCatalogProvider;
   public Provider rankingPagingUseCase;
   public final AppComponent component;

   public RankingComponent(GenreListModule genreListModule, GenreRankingModule genreRankingModule, GetGenresModule getGenresModule, GetExcludedGenresModule getExcludedGenresModule, GetExcludedGenresRankingSetModule getExcludedGenresRankingSetModule, RankingRepositoryModule rankingRepositoryModule, RankingRemoteApiModule rankingRemoteApiModule, RankingRemoteDataSourceModule rankingRemoteDataSourceModule, AppComponent component) {
      this.component = component;
      // Indices 20 and 22 go directly into GenreRankingViewModelFactory, and
      // ComponentDependencyProvider decides what each index yields.
      this.rankingSourceProvider = new ComponentDependencyProvider(component, 20);
      this.rankingIdProvider = new ComponentDependencyProvider(component, 22);
      // Index 18 backs the genres use case and index 17 the excluded-genres use case. Both are
      // memoized before the view-model factory reads them.
      ComponentDependencyProvider genresProvider = new ComponentDependencyProvider(component, 18);
      this.getGenresUseCase = DoubleCheck.provider(new GetGenresModule_ProvideGetGenresFactory(getGenresModule, genresProvider));
      ComponentDependencyProvider excludedGenresProvider = new ComponentDependencyProvider(component, 17);
      this.getExcludedGenresUseCase = DoubleCheck.provider(new GetExcludedGenresModule_ProvideGetExcludedGenresFactory(getExcludedGenresModule, excludedGenresProvider));
      // Index 19 is the local input to rankingRepository, while index 21, together with the
      // Retrofit builder provider, feeds the remote API.
      this.rankingRepositoryProvider = new ComponentDependencyProvider(component, 19);
      ComponentDependencyProvider serverProvider = new ComponentDependencyProvider(component, 21);
      RetrofitApiProvider retrofitProvider = new RetrofitApiProvider(component);
      this.rankingRemoteApi = DoubleCheck.provider(new RankingRemoteApiModule_ProvideRankingRemoteApiFactory(rankingRemoteApiModule, serverProvider, retrofitProvider));
      this.rankingRemoteDataSource = DoubleCheck.provider(new RankingRemoteDataSourceModule_ProvideRankingRemoteDataSourceFactory(rankingRemoteDataSourceModule, this.rankingRemoteApi));
      // Must follow rankingRemoteDataSource and rankingRepositoryProvider, whose current values it
      // reads, and the ranking-set use case on the next line depends on it in turn.
      this.rankingRepository = DoubleCheck.provider(new RankingRepositoryModule_ProvideRankingRepositoryFactory(rankingRepositoryModule, this.rankingRepositoryProvider, this.rankingRemoteDataSource));
      this.getExcludedGenresRankingSet = DoubleCheck.provider(new GetExcludedGenresRankingSetModule_ProvideGetExcludedGenresRankingSetFactory(getExcludedGenresRankingSetModule, this.rankingRepository));
      // Reads six inputs assigned above; moving this line earlier would hand the factory null
      // providers.
      this.genreCatalogProvider = DoubleCheck.provider(new GenreRankingViewModelFactory(genreRankingModule, this.rankingSourceProvider, this.rankingIdProvider, this.getGenresUseCase, this.getExcludedGenresUseCase, this.getExcludedGenresRankingSet));
      this.rankingPagingUseCase = DoubleCheck.provider(new GenreListViewModelFactory(genreListModule));
   }
}
