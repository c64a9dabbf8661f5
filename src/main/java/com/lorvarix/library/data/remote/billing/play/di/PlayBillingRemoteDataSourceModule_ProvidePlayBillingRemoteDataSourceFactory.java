/*
 * Yields a PlayBillingRemoteDataSource for Dagger by passing a PlayBillingRemoteApi from
 * apiProvider to the module's providePlayBillingRemoteDataSource. Each get() call fetches the API
 * from the provider and delegates to the static provide method, which rejects a null result.
 */
package com.lorvarix.library.data.remote.billing.play.di;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.billing.play.PlayBillingRemoteApi;
import com.lorvarix.library.data.remote.billing.play.PlayBillingRemoteDataSource;

public final class PlayBillingRemoteDataSourceModule_ProvidePlayBillingRemoteDataSourceFactory implements Provider {
   /**
    * Any caching of the API depends on this provider, because it is asked again on every get().
    */
   private final Provider apiProvider;
   private final PlayBillingRemoteDataSourceModule module;

   public PlayBillingRemoteDataSourceModule_ProvidePlayBillingRemoteDataSourceFactory(PlayBillingRemoteDataSourceModule module, Provider apiProvider) {
      this.module = module;
      this.apiProvider = apiProvider;
   }

   /**
    * Adapts the javax.inject.Provider with Providers.asDaggerProvider; the Provider overload keeps its
    * argument as given.
    */
   public static PlayBillingRemoteDataSourceModule_ProvidePlayBillingRemoteDataSourceFactory create(PlayBillingRemoteDataSourceModule module, javax.inject.Provider apiProvider) {
      return new PlayBillingRemoteDataSourceModule_ProvidePlayBillingRemoteDataSourceFactory(module, Providers.asDaggerProvider(apiProvider));
   }

   /**
    * This overload stores an existing Dagger Provider as given.
    */
   public static PlayBillingRemoteDataSourceModule_ProvidePlayBillingRemoteDataSourceFactory create(PlayBillingRemoteDataSourceModule module, Provider apiProvider) {
      return new PlayBillingRemoteDataSourceModule_ProvidePlayBillingRemoteDataSourceFactory(module, apiProvider);
   }

   public static PlayBillingRemoteDataSource providePlayBillingRemoteDataSource(PlayBillingRemoteDataSourceModule module, PlayBillingRemoteApi api) {
      PlayBillingRemoteDataSource source = module.providePlayBillingRemoteDataSource(api);
      // A null data source from the module throws NullPointerException here instead of being
      // injected.
      Preconditions.checkNotNull(source);
      return source;
   }

   @Override
   public PlayBillingRemoteDataSource get() {
      // Because apiProvider is a raw Provider, a value that is not a PlayBillingRemoteApi only
      // fails at this cast.
      return providePlayBillingRemoteDataSource(this.module, (PlayBillingRemoteApi)this.apiProvider.get());
   }
}
