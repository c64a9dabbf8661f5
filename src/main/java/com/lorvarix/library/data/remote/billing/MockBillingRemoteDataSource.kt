/*
 * Supplies billing data as flows that each emit one list: coin product groups come from the mock
 * API, payment methods from the real one. Each call runs in a flow builder moved to the IO
 * dispatcher, then passes a response check and is mapped into core billing models.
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

internal class MockBillingRemoteDataSource (
    private val api: BillingRemoteApi,
    private val mockApi: BillingRemoteApi
): BillingRemoteDataSource {

    companion object {
    }

    override fun getCoinProductGroups(token: AuthToken): Flow<List<CoinProductGroup>> =
        flow {
            // The request runs only when the flow is collected; flowOn moves only this upstream
            // emit to IO, so the check and mapping below run in the collector's context.
            emit(
                mockApi.getCoinProductGroups(token.bearerToken)
            )
        }
            .flowOn(Dispatchers.IO)
            .checkResponseData()
            .map { response ->
                response.productGroups.map {
                    // baseTime is held once on the response, so the same value is copied into
                    // every group; an empty productGroups yields an empty list.
                    CoinProductGroup(
                        id = it.id,
                        title = it.title,
                        type = it.type,
                        seq = it.seq,
                        meta = it.meta,
                        products = it.products,
                        baseTime = response.baseTime
                    )
                }
            }

    override fun getPaymentMethods(token: AuthToken, isMembership: Boolean): Flow<List<PaymentMethod>> =
        flow {
            emit(
                api.getPaymentMethods(token.bearerToken, isMembership)
            )
        }
            .flowOn(Dispatchers.IO)
            .checkResponseListData()
            .map { list ->
                list.map {
                    // Each API item maps to exactly one PaymentMethod, keeping list order.
                    PaymentMethod(
                        id = it.id,
                        method = it.method,
                        label = it.label,
                        type = it.type,
                        params = it.params,
                        seq = it.seq,
                        image = it.image,
                        isNew = it.isNew,
                        isDefault = it.isDefault,
                        description = it.description
                    )
                }
            }
}
