/*
 * Declares flow-based billing reads that take a typed AuthToken. They expose domain results rather
 * than the wrapped network responses.
 */
package com.lorvarix.library.data.remote.billing

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.billing.CoinProductGroup
import com.lorvarix.library.data.core.billing.PaymentMethod
import com.lorvarix.library.data.remote.billing.model.CoinProductGroupsResponse
import com.lorvarix.library.data.remote.response.DataResponse
import kotlinx.coroutines.flow.Flow

interface BillingRemoteDataSource {

    /**
     * This returns CoinProductGroup objects, so an implementation must convert them from
     * CoinProductGroupsResponse. Payment methods keep the same type the API returns.
     */
    fun getCoinProductGroups(token: AuthToken): Flow<List<CoinProductGroup>>
    fun getPaymentMethods(token: AuthToken, isMembership: Boolean): Flow<List<PaymentMethod>>

}
