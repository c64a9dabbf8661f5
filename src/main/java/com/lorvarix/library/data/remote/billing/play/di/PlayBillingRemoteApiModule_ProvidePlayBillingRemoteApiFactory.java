/*
 * Builds a PlayBillingRemoteApi for Dagger by passing an ApiServer and a Retrofit.Builder, taken
 * from two providers, to the module's providePlayBillingRemoteApi. The create overloads build the
 * factory. get() then asks both providers for their values on every call and hands them to the
 * static provide method, which rejects a null result.
 */
package com.lorvarix.library.data.remote.billing.play.di;

import server.ApiServer;

import dagger.internal.Providers;

import dagger.internal.Preconditions;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.billing.play.PlayBillingRemoteApi;

import retrofit2.Retrofit;

public final class PlayBillingRemoteApiModule_ProvidePlayBillingRemoteApiFactory implements Provider {
   private final Provider serverProvider;
   private final Provider builderProvider;
   /**
    * The module does all the construction; this factory only gathers the arguments and checks the
    * result.
    */
   private final PlayBillingRemoteApiModule module;

   public PlayBillingRemoteApiModule_ProvidePlayBillingRemoteApiFactory(PlayBillingRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
      this.module = module;
      this.serverProvider = serverProvider;
      this.builderProvider = builderProvider;
   }

   /**
    * Both lazy arguments pass through Providers.asDaggerProvider, so only Provider types are
    * stored in the fields.
    */
   public static PlayBillingRemoteApiModule_ProvidePlayBillingRemoteApiFactory create(PlayBillingRemoteApiModule module, javax.inject.Provider serverProvider, javax.inject.Provider builderProvider) {
      return new PlayBillingRemoteApiModule_ProvidePlayBillingRemoteApiFactory(module, Providers.asDaggerProvider(serverProvider), Providers.asDaggerProvider(builderProvider));
   }

   /**
    * This overload takes providers that are already Dagger Provider instances and stores them
    * without wrapping.
    */
   public static PlayBillingRemoteApiModule_ProvidePlayBillingRemoteApiFactory create(PlayBillingRemoteApiModule module, Provider serverProvider, Provider builderProvider) {
      return new PlayBillingRemoteApiModule_ProvidePlayBillingRemoteApiFactory(module, serverProvider, builderProvider);
   }

   public static PlayBillingRemoteApi providePlayBillingRemoteApi(PlayBillingRemoteApiModule module, ApiServer server, Retrofit.Builder builder) {
      PlayBillingRemoteApi api = module.providePlayBillingRemoteApi(server, builder);
      // If the module method returns null, this throws NullPointerException, so a null API never
      // reaches the code that receives it.
      Preconditions.checkNotNull(api);
      return api;
   }

   @Override
   public PlayBillingRemoteApi get() {
      // The fields are raw Provider types, so a provider that returns the wrong type fails here
      // with ClassCastException, not when the factory is created.
      return providePlayBillingRemoteApi(this.module, (ApiServer)this.serverProvider.get(), (Retrofit.Builder)this.builderProvider.get());
   }
}
