package app.push2

import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.service.IInventoryApi
import com.lorvarix.library.data.core.AuthToken
import outcome.CallResult
import remote.CommerceApiHolder
import suspension.ensureDataResponse

class InventoryService(api: IInventoryApi) : CommerceApiHolder(api, 1) {
    suspend fun fetchSale(
        authToken: AuthToken,
        store: Store,
        isMainSale: Boolean
    ): Any? {
        val result = CallResult.suspendRunCatching(
            FetchSaleContents(this, authToken, isMainSale, store)
        ).ensureDataResponse()
        // A Failure is returned unchanged without mapping; only a Success is handed to
        // SaleResultMapper through suspendRunResult.
        return when (result) {
            is CallResult.Success -> CallResult.suspendRunResult(SaleResultMapper(result))
            is CallResult.Failure -> result
        }
    }
}
