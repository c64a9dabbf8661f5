/*
 * Builds the PlayBillingRemoteApi from a shared Retrofit builder and the server address, and hands
 * callers the wrapped Retrofit proxy rather than the raw spec.
 */
package com.lorvarix.library.data.remote.billing.play.di

import server.ApiServer
import com.lorvarix.library.data.remote.billing.play.DefaultPlayBillingRemoteApi
import com.lorvarix.library.data.remote.billing.play.PlayBillingRemoteApi
import com.lorvarix.library.data.remote.billing.play.PlayBillingRemoteApiSpec
import retrofit2.Retrofit

class PlayBillingRemoteApiModule {
    fun providePlayBillingRemoteApi(server: ApiServer, builder: Retrofit.Builder): PlayBillingRemoteApi {
        // Appending "/v2/" makes the base URL end in a slash, so relative paths resolve beneath
        // it, for example "host/v2/users/5/payments".
        val spec = builder.baseUrl(server.url + "/v2/").build().create(PlayBillingRemoteApiSpec::class.java)
        return DefaultPlayBillingRemoteApi.newInstance(spec)
    }
}
