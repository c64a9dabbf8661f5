/*
 * Exposes billing API calls as cold flows. Each collection sends one request using the token's
 * bearer value and runs it on the IO dispatcher. The response then goes to the shared
 * checkResponseData or checkResponseListData helpers. Coin product groups are rebuilt as
 * CoinProductGroup values, each carrying the response's baseTime.
 */
package com.lorvarix.library.data.remote.billing

import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.core.billing.CoinProductGroup
import com.lorvarix.library.data.core.billing.PaymentMethod
import com.lorvarix.library.data.remote.utils.checkResponseData
import com.lorvarix.library.data.remote.utils.checkResponseListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultBillingRemoteDataSource(
    private val api: BillingRemoteApi
) : BillingRemoteDataSource {

    companion object;

    override fun getCoinProductGroups(token: AuthToken): Flow<List<CoinProductGroup>> {
        val response = flow {
            emit(
                api.getCoinProductGroups(token.bearerToken)
            )
        }
            .flowOn(Dispatchers.IO)
        // The flowOn above applies only upstream, so just the API call runs on IO; this mapping
        // runs in the collector's context. Every group gets the same response-level baseTime, and
        // an empty productGroups list yields an empty result.
        return response.checkResponseData()
            .map { response ->
                response.productGroups.map { group ->
                    CoinProductGroup(
                        id = group.id,
                        title = group.title,
                        type = group.type,
                        seq = group.seq,
                        meta = group.meta,
                        products = group.products,
                        baseTime = response.baseTime
                    )
                }
            }
    }

    override fun getPaymentMethods(
        token: AuthToken,
        isMembership: Boolean
    ): Flow<List<PaymentMethod>> =
        flow {
            // Nothing is requested until collection, and every new collection repeats the request
            // with the same isMembership flag.
            emit(
                api.getPaymentMethods(
                    token = token.bearerToken,
                    isMembership = isMembership
                )
            )
        }
            .flowOn(Dispatchers.IO)
            .checkResponseListData()
}
