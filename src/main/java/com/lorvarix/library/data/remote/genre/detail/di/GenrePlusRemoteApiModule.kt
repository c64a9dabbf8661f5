/*
 * Supplies a GenrePlusRemoteApi scoped to a fragment, built by wrapping a Retrofit-backed
 * GenrePlusRemoteApiSpec in DefaultGenrePlusRemoteApi.newInstance, using the injected Server and
 * Retrofit.Builder.
 */
package com.lorvarix.library.data.remote.genre.detail.di

import server.Server

import com.google.android.gms.internal.ads.b
import com.lorvarix.library.core.dagger.inject.FragmentScope
import com.lorvarix.library.data.remote.genre.detail.DefaultGenrePlusRemoteApi
import com.lorvarix.library.data.remote.genre.detail.GenrePlusRemoteApi
import com.lorvarix.library.data.remote.genre.detail.GenrePlusRemoteApiSpec

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class GenrePlusRemoteApiModule {

    /**
     * The helper's untyped result is cast to GenrePlusRemoteApiSpec, so any other returned type
     * fails with ClassCastException when the graph first resolves this binding.
     */
    @Provides
    @FragmentScope
    fun provideGenrePlusRemoteApi(server: Server, builder: Retrofit.Builder): GenrePlusRemoteApi = DefaultGenrePlusRemoteApi.newInstance(
        // Builds the Retrofit service for the "/v2/" path of the server
        b.e(server.baseUrl(), "/v2/", builder, GenrePlusRemoteApiSpec::class.java, "create(...)") as GenrePlusRemoteApiSpec
    )
}
