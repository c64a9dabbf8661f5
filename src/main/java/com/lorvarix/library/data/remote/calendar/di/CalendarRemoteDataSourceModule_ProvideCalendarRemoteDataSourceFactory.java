/*
 * Supplies a CalendarRemoteDataSource by taking a CalendarRemoteApi from apiProvider and passing
 * it to CalendarRemoteDataSourceModule.provideCalendarRemoteDataSource. It has the same shape as
 * the API factory: get delegates on every call without caching, and the static provide method
 * applies the same non-null check for callers that already hold an api.
 */
package com.lorvarix.library.data.remote.calendar.di;

import dagger.internal.Providers;

import dagger.internal.Provider;


import com.lorvarix.library.data.remote.calendar.CalendarRemoteApi;
import com.lorvarix.library.data.remote.calendar.CalendarRemoteDataSource;

import dagger.internal.Preconditions;

public final class CalendarRemoteDataSourceModule_ProvideCalendarRemoteDataSourceFactory implements Provider {
   private final CalendarRemoteDataSourceModule module;
   private final Provider apiProvider;

   public CalendarRemoteDataSourceModule_ProvideCalendarRemoteDataSourceFactory(
      CalendarRemoteDataSourceModule module, Provider apiProvider
   ) {
      this.module = module;
      this.apiProvider = apiProvider;
   }

   @Override
   public CalendarRemoteDataSource get() {
      // apiProvider is read on each call, so whether sources share one api depends on how that
      // provider is scoped. A provider of another type fails the cast with ClassCastException.
      return provideCalendarRemoteDataSource(this.module, (CalendarRemoteApi) this.apiProvider.get());
   }

   /**
    * The javax.inject.Provider is passed through Providers.asDaggerProvider to match the stored Provider
    * field.
    */
   public static CalendarRemoteDataSourceModule_ProvideCalendarRemoteDataSourceFactory create(
      CalendarRemoteDataSourceModule module, javax.inject.Provider apiProvider
   ) {
      return new CalendarRemoteDataSourceModule_ProvideCalendarRemoteDataSourceFactory(
         module, Providers.asDaggerProvider(apiProvider)
      );
   }

   public static CalendarRemoteDataSourceModule_ProvideCalendarRemoteDataSourceFactory create(
      CalendarRemoteDataSourceModule module, Provider apiProvider
   ) {
      return new CalendarRemoteDataSourceModule_ProvideCalendarRemoteDataSourceFactory(module, apiProvider);
   }

   public static CalendarRemoteDataSource provideCalendarRemoteDataSource(
      CalendarRemoteDataSourceModule instance, CalendarRemoteApi api
   ) {
      CalendarRemoteDataSource source = instance.provideCalendarRemoteDataSource(api);
      // A null source from the module throws NullPointerException here instead of reaching
      // callers.
      Preconditions.checkNotNull(source);
      return source;
   }
}
