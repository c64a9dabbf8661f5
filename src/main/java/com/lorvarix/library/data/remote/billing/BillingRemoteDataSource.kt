package com.lorvarix.library.data.remote.billing

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.billing.PaymentMethod
import com.lorvarix.library.data.remote.billing.model.CoinProductGroupsResponse
import com.lorvarix.library.data.remote.response.DataResponse
import kotlinx.coroutines.flow.Flow

interface BillingRemoteDataSource {

    /**
     * These flows pass the raw DataResponse through and leave the success check to callers.
     */
    fun getCoinProductGroups(token: AuthToken): Flow<DataResponse<CoinProductGroupsResponse>>
    fun getPaymentMethods(token: AuthToken, isMembership: Boolean): Flow<DataResponse<List<PaymentMethod>>>

}
