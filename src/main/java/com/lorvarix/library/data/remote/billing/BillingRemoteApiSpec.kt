/*
 * Maps both billing calls onto Retrofit GET requests, with the token sent in the Authorization
 * header.
 */
package com.lorvarix.library.data.remote.billing

import com.lorvarix.library.data.core.billing.PaymentMethod
import com.lorvarix.library.data.remote.billing.model.CoinProductGroupsResponse
import com.lorvarix.library.data.remote.response.DataResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface BillingRemoteApiSpec : BillingRemoteApi {

    /**
     * The state filter is fixed inside the path, so this call cannot ask for catalogs in any other
     * state.
     */
    @GET("catalogs?state=launching")
    override suspend fun getCoinProductGroups(
        @Header("Authorization") token: String
    ): DataResponse<CoinProductGroupsResponse>

    /**
     * The isMembership flag is sent as the billing query parameter; for example, isMembership =
     * false sends billing=false.
     */
    @GET("pay_methods")
    override suspend fun getPaymentMethods(
        @Header("Authorization") token: String,
        @Query("billing") isMembership: Boolean
    ): DataResponse<List<PaymentMethod>>

}
