/*
 * Wires the excluded-genres editor. Index-based CacheDataProvider lookups into the AppComponent
 * feed the get, set and visibility use-case providers, and all of them go into
 * ExcludedGenresEditorViewModelFactory, exposed as presenterFactoryProvider. Each use case and the
 * final factory are wrapped with DoubleCheck, so each is built on its first request and reused
 * afterwards by this component instance.
 */
package app.di.component;

import app.component.AppComponent;
import app.factory.main.ExcludedGenresEditorModule;
import app.factory.main.ExcludedGenresEditorViewModelFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import com.lorvarix.library.domain.genre.di.GetGenresModule;
import com.lorvarix.library.domain.genre.di.GetGenresModule_ProvideGetGenresFactory;
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule;
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule_ProvideGetExcludedGenresFactory;
import com.lorvarix.library.domain.genre.excluded.di.SetExcludedGenresModule;
import com.lorvarix.library.domain.genre.excluded.di.SetExcludedGenresModule_ProvideSetExcludedGenresFactory;
import com.lorvarix.library.domain.genre.excluded.di.SetExcludedGenresVisibilityModule;
import com.lorvarix.library.domain.genre.excluded.di.SetExcludedGenresVisibilityModule_ProvideSetExcludedGenresVisibilityFactory;

public final class ExcludedGenresSetComponent implements HomeComponentContract {

   public CacheDataProvider genreRepositoryProvider;
   public Provider getGenres;
   public Provider setExcludedGenres;
   public CacheDataProvider excludedGenreRepositoryProvider;
   public Provider getExcludedGenres;
   public Provider setExcludedGenresVisibility;
   public Provider<androidx.lifecycle.ViewModelProvider.Factory> presenterFactoryProvider;

   public ExcludedGenresSetComponent(ExcludedGenresEditorModule editorModule, GetGenresModule getGenresModule, GetExcludedGenresModule getExcludedGenresModule, SetExcludedGenresModule setExcludedGenresModule, SetExcludedGenresVisibilityModule setExcludedGenresVisibilityModule, AppComponent component) {
      // Through the CacheDataProvider switch, index 3 resolves to the UserSessionRepository from
      // getAuthRepository(). The GenreRepository comes from index 2 on the next line.
      this.genreRepositoryProvider = new CacheDataProvider(component, 3);
      CacheDataProvider genresProvider = new CacheDataProvider(component, 2);
      this.getGenres = DoubleCheck.provider(new GetGenresModule_ProvideGetGenresFactory(getGenresModule, genresProvider));
      // Index 1 yields the ExcludedGenreRepository. This one lookup is shared by the get, set and
      // visibility use cases below, and because CacheDataProvider keeps no result, each of them
      // asks the component anew.
      this.excludedGenreRepositoryProvider = new CacheDataProvider(component, 1);
      this.getExcludedGenres = DoubleCheck.provider(new GetExcludedGenresModule_ProvideGetExcludedGenresFactory(getExcludedGenresModule, this.excludedGenreRepositoryProvider));
      this.setExcludedGenres = DoubleCheck.provider(new SetExcludedGenresModule_ProvideSetExcludedGenresFactory(setExcludedGenresModule, this.excludedGenreRepositoryProvider));
      this.setExcludedGenresVisibility = DoubleCheck.provider(new SetExcludedGenresVisibilityModule_ProvideSetExcludedGenresVisibilityFactory(setExcludedGenresVisibilityModule, this.excludedGenreRepositoryProvider));
      // Assigned last because it reads the five fields set above; building it earlier would pass
      // null providers into the factory.
      this.presenterFactoryProvider = DoubleCheck.provider(new ExcludedGenresEditorViewModelFactory(editorModule, this.genreRepositoryProvider, this.getGenres, this.getExcludedGenres, this.setExcludedGenres, this.setExcludedGenresVisibility));
   }
}
