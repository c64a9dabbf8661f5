/*
 * Builds a CalendarRemoteApi on demand by pulling an ApiServer and a Retrofit.Builder from two
 * providers and handing both to CalendarRemoteApiModule.provideCalendarRemoteApi. Every get call
 * fetches both dependencies again and delegates again, so nothing is cached here. The static
 * create overloads build the factory, and the static provide method does one provision without a
 * factory instance.
 */
package com.lorvarix.library.data.remote.calendar.di;

import Nc.ApiServer;

import dagger.internal.Providers;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.calendar.CalendarRemoteApi;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class CalendarRemoteApiModule_ProvideCalendarRemoteApiFactory implements Provider {
   private final CalendarRemoteApiModule module;
   private final Provider serverProvider;
   private final Provider builderProvider;

   public CalendarRemoteApiModule_ProvideCalendarRemoteApiFactory(
      CalendarRemoteApiModule module, Provider serverProvider, Provider builderProvider
   ) {
      this.module = module;
      this.serverProvider = serverProvider;
      this.builderProvider = builderProvider;
   }

   @Override
   public CalendarRemoteApi get() {
      // The casts assume serverProvider yields an ApiServer and builderProvider a
      // Retrofit.Builder; a provider of another type fails here with ClassCastException. The
      // server is fetched before the builder.
      return provideCalendarRemoteApi(
         this.module, (ApiServer) this.serverProvider.get(), (Retrofit.Builder) this.builderProvider.get()
      );
   }

   /**
    * Providers.asDaggerProvider wraps both javax.inject.Provider arguments, so this overload ends with the
    * same fields as the Provider overload.
    */
   public static CalendarRemoteApiModule_ProvideCalendarRemoteApiFactory create(
      CalendarRemoteApiModule module, javax.inject.Provider serverProvider, javax.inject.Provider builderProvider
   ) {
      return new CalendarRemoteApiModule_ProvideCalendarRemoteApiFactory(
         module, Providers.asDaggerProvider(serverProvider), Providers.asDaggerProvider(builderProvider)
      );
   }

   public static CalendarRemoteApiModule_ProvideCalendarRemoteApiFactory create(
      CalendarRemoteApiModule module, Provider serverProvider, Provider builderProvider
   ) {
      return new CalendarRemoteApiModule_ProvideCalendarRemoteApiFactory(module, serverProvider, builderProvider);
   }

   public static CalendarRemoteApi provideCalendarRemoteApi(
      CalendarRemoteApiModule instance, ApiServer server, Retrofit.Builder builder
   ) {
      // Whether a new api is made per call is decided by the module, since this method passes both
      // arguments straight through.
      CalendarRemoteApi api = instance.provideCalendarRemoteApi(server, builder);
      // A null from the module makes checkNotNull throw NullPointerException, so get never returns
      // null.
      Preconditions.checkNotNull(api);
      return api;
   }
}
