/*
 * A Dagger factory that creates a new DefaultArtistsRepository around the ArtistsRemoteDataSource
 * supplied by its provider each time get is called. ArtistsRepositoryModule is touched only by a
 * getClass null check and contributes nothing else to the result.
 */
package com.lorvarix.library.data.artist.di;

import com.lorvarix.library.data.artist.DefaultArtistsRepository;
import com.lorvarix.library.data.remote.artist.ArtistsRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ArtistsRepositoryModule_ProvideArtistsRepositoryFactory implements Factory {
   private final ArtistsRepositoryModule module;
   private final Provider remoteProvider;

   public ArtistsRepositoryModule_ProvideArtistsRepositoryFactory(ArtistsRepositoryModule module, Provider remoteProvider) {
      this.module = module;
      this.remoteProvider = remoteProvider;
   }

   @Override
   public final Object get() {
      ArtistsRepositoryModule module = this.module;
      ArtistsRemoteDataSource remote = (ArtistsRemoteDataSource)this.remoteProvider.get();
      module.getClass();
      // A null remote from the provider throws at this check, before the repository constructor
      // runs.
      Intrinsics.checkNotNullParameter(remote, "remote");
      DefaultArtistsRepository.Companion.getClass();
      return new DefaultArtistsRepository(remote);
   }
}
