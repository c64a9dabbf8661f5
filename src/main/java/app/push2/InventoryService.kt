package app.push2

import app.zaldaro.collect.PushAgreementFailure
import app.zaldaro.collect.PushAgreementResult
import app.zaldaro.collect.PushAgreementSuccess
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.service.IInventoryApi
import com.lorvarix.library.data.core.AuthToken
import com.lorvarix.library.data.remote.response.DataResponse
import response.ensureDataResponse

/** The sale (inventory group) requests of the commerce API. */
class InventoryService(@JvmField val api: IInventoryApi) {
    suspend fun fetchSale(
        authToken: AuthToken,
        store: Store,
        isMainSale: Boolean
    ): PushAgreementResult<Any?> {
        @Suppress("UNCHECKED_CAST")
        val result = PushAgreementResult.catching {
            FetchSaleContents(this, authToken, isMainSale, store).invoke() as DataResponse<Any?>
        }.ensureDataResponse()
        // A Failure is returned unchanged; only a Success is passed on, as the unwrapped group.
        return when (result) {
            is PushAgreementSuccess -> PushAgreementResult.catching { result.value }
            is PushAgreementFailure -> result
        }
    }
}
