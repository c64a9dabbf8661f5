/*
 * A Dagger factory that constructs a new DefaultBehaviorRepository on each get call from the
 * BehaviorRemoteDataSource its provider returns. BehaviorRepositoryModule is only null-checked
 * through getClass, and this factory keeps no instance between calls.
 */
package com.lorvarix.library.data.behavior.di;

import com.lorvarix.library.data.behavior.DefaultBehaviorRepository;
import com.lorvarix.library.data.remote.behavior.BehaviorRemoteDataSource;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BehaviorRepositoryModule_ProvideBehaviorRepositoryFactory implements Factory {
   private final BehaviorRepositoryModule module;
   private final Provider remoteProvider;

   public BehaviorRepositoryModule_ProvideBehaviorRepositoryFactory(BehaviorRepositoryModule module, Provider remoteProvider) {
      this.module = module;
      this.remoteProvider = remoteProvider;
   }

   @Override
   public final Object get() {
      BehaviorRepositoryModule module = this.module;
      BehaviorRemoteDataSource remote = (BehaviorRemoteDataSource)this.remoteProvider.get();
      module.getClass();
      // If the provider returns null, this throws and no repository is built.
      Intrinsics.checkNotNullParameter(remote, "remote");
      DefaultBehaviorRepository.Companion.getClass();
      return new DefaultBehaviorRepository(remote);
   }
}
