/*
 * Hands out a new AliasViewModelFactory on each get(); the AppModule is held only so it can be
 * null-checked first.
 */
package app.di12;

import app.comic.viewer.AliasViewModelFactory;

import dagger.internal.Factory;

public final class EmptyUseCaseProvider implements Factory {
   public final AppModule module;

   public EmptyUseCaseProvider(AppModule module) {
      this.module = module;
   }

   @Override
   public final Object get() {
      // fails fast if the module is null
      this.module.getClass();
      return new AliasViewModelFactory();
   }
}
