/*
 * Declares suspend calls for fetching coin product groups and available payment methods. Each call
 * is authorized by a raw token string and returns a wrapped response.
 */
package com.lorvarix.library.data.remote.billing

import com.lorvarix.library.data.core.billing.PaymentMethod
import com.lorvarix.library.data.remote.billing.model.CoinProductGroupsResponse
import com.lorvarix.library.data.remote.response.DataResponse

interface BillingRemoteApi {

    suspend fun getCoinProductGroups(token: String): DataResponse<CoinProductGroupsResponse>
    suspend fun getPaymentMethods(token: String, isMembership: Boolean): DataResponse<List<PaymentMethod>>

}
