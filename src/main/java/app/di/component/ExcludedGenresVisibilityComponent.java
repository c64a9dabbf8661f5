/*
 * Assembles the view-model factory for excluded-genre visibility. Three CacheDataProvider lookups
 * into the AppComponent feed two memoized use cases, and those, plus two of the lookups, go into
 * ExcludedGenresVisibilityViewModelFactory, stored as excludedGenresVisibilityUseCase. Fields are
 * assigned in dependency order because each constructor call reads the fields set before it.
 */
package app.di.component;

import app.component.AppComponent;
import app.factory.main.ExcludedGenresVisibilityModule;
import app.factory.main.ExcludedGenresVisibilityViewModelFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule;
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule_ProvideGetExcludedGenresFactory;
import com.lorvarix.library.domain.genre.excluded.di.GetStateExcludedGenresVisibilityModule;
import com.lorvarix.library.domain.genre.excluded.di.GetStateExcludedGenresVisibilityModule_ProvideGetStateExcludedGenresVisibilityFactory;

public final class ExcludedGenresVisibilityComponent implements ExcludedGenresVisibilityContract {

   public CacheDataProvider excludedGenresCacheProvider;
   public CacheDataProvider excludedGenresVisibilityCacheProvider;
   public CacheDataProvider excludedGenresProvider;
   public Provider getExcludedGenres;
   public Provider getStateExcludedGenresVisibility;
   public Provider excludedGenresVisibilityUseCase;
   public final AppComponent component;

   public ExcludedGenresVisibilityComponent(ExcludedGenresVisibilityModule visibilityModule, GetExcludedGenresModule getExcludedGenresModule, GetStateExcludedGenresVisibilityModule getStateExcludedGenresVisibilityModule, AppComponent component) {
      this.component = component;
      // By the CacheDataProvider switch, index 4 yields the LocalePreferences from
      // getImageLoader(), index 6 the UserSessionRepository from getAuthRepository(), and index 5
      // the ExcludedGenreRepository.
      this.excludedGenresCacheProvider = new CacheDataProvider(component, 4);
      this.excludedGenresVisibilityCacheProvider = new CacheDataProvider(component, 6);
      this.excludedGenresProvider = new CacheDataProvider(component, 5);
      // Both use cases take the index 5 lookup, so they read the same ExcludedGenreRepository
      // source, fetched from the component on each request.
      this.getExcludedGenres = DoubleCheck.provider(new GetExcludedGenresModule_ProvideGetExcludedGenresFactory(getExcludedGenresModule, this.excludedGenresProvider));
      this.getStateExcludedGenresVisibility = DoubleCheck.provider(new GetStateExcludedGenresVisibilityModule_ProvideGetStateExcludedGenresVisibilityFactory(getStateExcludedGenresVisibilityModule, this.excludedGenresProvider));
      this.excludedGenresVisibilityUseCase = DoubleCheck.provider(new ExcludedGenresVisibilityViewModelFactory(visibilityModule, this.excludedGenresCacheProvider, this.excludedGenresVisibilityCacheProvider, this.getExcludedGenres, this.getStateExcludedGenresVisibility));
   }
}
