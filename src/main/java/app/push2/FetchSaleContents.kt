package app.push2

import com.lorvarix.api.common.enums.Platform
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.service.IInventoryApi
import com.lorvarix.library.data.core.AuthToken

class FetchSaleContents(
    val service: InventoryService,
    val authToken: AuthToken,
    val isMainSale: Boolean,
    val store: Store
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return with(service.api as IInventoryApi) {
            // The main sale asks for "sale", any other for "sale_k"; the platform is always
            // Android and the last argument is null.
            getSaleContents(
                authToken.bearerToken,
                if (isMainSale) "sale" else "sale_k",
                Platform.ANDROID.value,
                store.value,
                null
            )
        }
    }
}
