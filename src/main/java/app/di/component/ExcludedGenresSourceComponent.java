/*
 * Holds two view-model factories for the genre screens, each built only from its own module and
 * wrapped with DoubleCheck, and keeps the AppComponent passed in.
 */
package app.di.component;

import app.component.AppComponent;
import app.factory.main.ExcludedGenresModule;
import app.factory.main.ExcludedGenresViewModelFactory;
import app.factory.main.GenreSettingsModule;
import app.factory.main.GenreSettingsViewModelFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ExcludedGenresSourceComponent implements ExcludedGenresSourceContract {

   public Provider<androidx.lifecycle.ViewModelProvider.Factory> parentPresenterFactory;
   public Provider<androidx.lifecycle.ViewModelProvider.Factory> presenterFactory;
   public final AppComponent component;

   public ExcludedGenresSourceComponent(GenreSettingsModule genreSettingsModule, ExcludedGenresModule excludedGenresModule, AppComponent component) {
      this.component = component;
      // DoubleCheck makes each factory instance shared across all get() calls on its field for the
      // life of this component.
      this.parentPresenterFactory = DoubleCheck.provider(new ExcludedGenresViewModelFactory(excludedGenresModule));
      this.presenterFactory = DoubleCheck.provider(new GenreSettingsViewModelFactory(genreSettingsModule));
   }
}
