/*
 * Builds one GenreListViewModelFactory from the given GenreListModule and wraps it in DoubleCheck,
 * so every get() on excludedGenresFactory shares a single factory instance.
 */
package app.di.component;

import app.factory.main.GenreListModule;
import app.factory.main.GenreListViewModelFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class ExcludedGenresComponent implements FragmentViewModelLambda {

   public Provider excludedGenresFactory;

   public ExcludedGenresComponent(GenreListModule module) {
      this.excludedGenresFactory = DoubleCheck.provider(new GenreListViewModelFactory(module));
   }
}
