/*
 * Supplies a ComicRemoteDataSource by taking a ComicRemoteApi from apiProvider and passing it to
 * ComicRemoteDataSourceModule.provideComicRemoteDataSource. Each get call repeats both steps with
 * no caching. The static provide method rejects a null result.
 */
package com.lorvarix.library.data.remote.comic;

import dagger.internal.Providers;

import dagger.internal.Provider;


import dagger.internal.Preconditions;

public final class ComicRemoteDataSourceModule_ProvideComicRemoteDataSourceFactory implements Provider {
   private final ComicRemoteDataSourceModule module;
   private final Provider apiProvider;

   public ComicRemoteDataSourceModule_ProvideComicRemoteDataSourceFactory(
      ComicRemoteDataSourceModule module, Provider apiProvider
   ) {
      this.module = module;
      this.apiProvider = apiProvider;
   }

   @Override
   public ComicRemoteDataSource get() {
      // The cast requires apiProvider to yield a ComicRemoteApi; any other type throws
      // ClassCastException before the module is called.
      return provideComicRemoteDataSource(this.module, (ComicRemoteApi) this.apiProvider.get());
   }

   /**
    * The javax.inject.Provider is passed through Providers.asDaggerProvider to fill the Provider field.
    */
   public static ComicRemoteDataSourceModule_ProvideComicRemoteDataSourceFactory create(
      ComicRemoteDataSourceModule module, javax.inject.Provider apiProvider
   ) {
      return new ComicRemoteDataSourceModule_ProvideComicRemoteDataSourceFactory(
         module, Providers.asDaggerProvider(apiProvider)
      );
   }

   public static ComicRemoteDataSourceModule_ProvideComicRemoteDataSourceFactory create(
      ComicRemoteDataSourceModule module, Provider apiProvider
   ) {
      return new ComicRemoteDataSourceModule_ProvideComicRemoteDataSourceFactory(module, apiProvider);
   }

   public static ComicRemoteDataSource provideComicRemoteDataSource(
      ComicRemoteDataSourceModule instance, ComicRemoteApi api
   ) {
      ComicRemoteDataSource source = instance.provideComicRemoteDataSource(api);
      // checkNotNull throws NullPointerException when the module returns null, so get and
      // provideComicRemoteDataSource return only non-null sources.
      Preconditions.checkNotNull(source);
      return source;
   }
}
