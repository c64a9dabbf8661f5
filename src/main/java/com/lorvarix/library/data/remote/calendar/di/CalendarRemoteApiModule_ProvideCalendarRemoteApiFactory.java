package com.lorvarix.library.data.remote.calendar.di;

import Nc.ApiServer;

import W3.DeeplinkIntents;

import Yd.Provider;

import ce.LazyProvider;

import com.lorvarix.library.data.remote.calendar.CalendarRemoteApi;

import retrofit2.Retrofit;

import Wf.Preconditions;

/**
 * Supplies a CalendarRemoteApi that the module builds from an ApiServer and a Retrofit.Builder.
 */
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
      return provideCalendarRemoteApi(
         this.module, (ApiServer) this.serverProvider.get(), (Retrofit.Builder) this.builderProvider.get()
      );
   }

   /**
    * DeeplinkIntents.asProvider wraps both LazyProvider arguments, so this overload ends with the
    * same fields as the Provider overload.
    */
   public static CalendarRemoteApiModule_ProvideCalendarRemoteApiFactory create(
      CalendarRemoteApiModule module, LazyProvider serverProvider, LazyProvider builderProvider
   ) {
      return new CalendarRemoteApiModule_ProvideCalendarRemoteApiFactory(
         module, DeeplinkIntents.asProvider(serverProvider), DeeplinkIntents.asProvider(builderProvider)
      );
   }

   public static CalendarRemoteApiModule_ProvideCalendarRemoteApiFactory create(
      CalendarRemoteApiModule module, Provider serverProvider, Provider builderProvider
   ) {
      return new CalendarRemoteApiModule_ProvideCalendarRemoteApiFactory(module, serverProvider, builderProvider);
   }

   /**
    * This is static, so no factory instance is needed. The api is passed to
    * Preconditions.checkNotNull before it is returned.
    */
   public static CalendarRemoteApi provideCalendarRemoteApi(
      CalendarRemoteApiModule instance, ApiServer server, Retrofit.Builder builder
   ) {
      CalendarRemoteApi api = instance.provideCalendarRemoteApi(server, builder);
      Preconditions.checkNotNull(api);
      return api;
   }
}
