package com.lorvarix.library.data.remote.calendar.di;

import W3.DeeplinkIntents;

import Yd.Provider;

import ce.LazyProvider;

import com.lorvarix.library.data.remote.calendar.CalendarRemoteApi;
import com.lorvarix.library.data.remote.calendar.CalendarRemoteDataSource;

import Wf.Preconditions;

/**
 * Supplies a CalendarRemoteDataSource that the module builds from a CalendarRemoteApi.
 */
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
      return provideCalendarRemoteDataSource(this.module, (CalendarRemoteApi) this.apiProvider.get());
   }

   /**
    * The LazyProvider is passed through DeeplinkIntents.asProvider to match the stored Provider
    * field.
    */
   public static CalendarRemoteDataSourceModule_ProvideCalendarRemoteDataSourceFactory create(
      CalendarRemoteDataSourceModule module, LazyProvider apiProvider
   ) {
      return new CalendarRemoteDataSourceModule_ProvideCalendarRemoteDataSourceFactory(
         module, DeeplinkIntents.asProvider(apiProvider)
      );
   }

   public static CalendarRemoteDataSourceModule_ProvideCalendarRemoteDataSourceFactory create(
      CalendarRemoteDataSourceModule module, Provider apiProvider
   ) {
      return new CalendarRemoteDataSourceModule_ProvideCalendarRemoteDataSourceFactory(module, apiProvider);
   }

   /**
    * This is static and needs no factory. The source is checked with Preconditions.checkNotNull
    * before it is returned.
    */
   public static CalendarRemoteDataSource provideCalendarRemoteDataSource(
      CalendarRemoteDataSourceModule instance, CalendarRemoteApi api
   ) {
      CalendarRemoteDataSource source = instance.provideCalendarRemoteDataSource(api);
      Preconditions.checkNotNull(source);
      return source;
   }
}
