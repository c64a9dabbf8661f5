/*
 * Builds the calendar remote API for a given server. A Retrofit service spec is made from the
 * server's base URL and a shared builder, then wrapped in the default implementation.
 */
package com.lorvarix.library.data.remote.calendar.di

import util.StringFormat

import server.ApiServer

import com.lorvarix.library.data.remote.calendar.CalendarRemoteApi
import com.lorvarix.library.data.remote.calendar.CalendarRemoteApiSpec
import com.lorvarix.library.data.remote.calendar.DefaultCalendarRemoteApi

import retrofit2.Retrofit

class CalendarRemoteApiModule {

    /**
     * The cast to CalendarRemoteApiSpec throws ClassCastException if createService returns any
     * other type, so a wrong result fails here, when the API is provided.
     */
    fun provideCalendarRemoteApi(
        server: ApiServer,
        builder: Retrofit.Builder
    ): CalendarRemoteApi {
        // Creates the Retrofit spec against the server's "/v2/" path
        val spec = StringFormat.createService(
            server.baseUrl(),
            "/v2/",
            builder,
            CalendarRemoteApiSpec::class.java,
            "create(...)"
        ) as CalendarRemoteApiSpec
        return DefaultCalendarRemoteApi.newInstance(spec)
    }

}
