package app.push2

import com.lorvarix.api.common.enums.Platform
import com.lorvarix.api.common.enums.Store
import com.lorvarix.library.data.core.AuthToken

class FetchSaleContents(
    val service: InventoryService,
    val authToken: AuthToken,
    val isMainSale: Boolean,
    val store: Store
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return with(service.api) {
            // The main sale asks for "sale", any other for "sale_k"; the platform is always
            // Android and no genres are excluded.
            getSaleContents(
                authToken.bearerToken,
                if (isMainSale) "sale" else "sale_k",
                Platform.ANDROID.value,
                store.value,
                ""
            )
        }
    }
}
