package app.billing4

import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.billing.PaymentMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class PaymentMethodsLoader(
    private val viewModel: CoinProductViewModel,
    private val isMembership: Boolean,
    private val paymentType: String,
) {

    fun load(): Flow<Pair<List<PaymentMethod>, List<Banner>>> {
        val locale = viewModel.repository.localeType
        val user = viewModel.getPaymentMethods
        // The when has no else branch, so it must cover every LorvarixLocaleType value.
        return when (locale) {
            // US and Japan load no banners, so each method list is paired with an empty
            // list.
            LorvarixLocaleType.US,
            LorvarixLocaleType.JAPAN -> user.getPaymentMethods(viewModel.scope.getAuthToken(), isMembership).map { list ->
                Pair(list as List<PaymentMethod>, emptyList<Banner>())
            }
            LorvarixLocaleType.KOREA -> {
                val payments = user.getPaymentMethods(viewModel.scope.getAuthToken(), isMembership)
                val authToken = viewModel.scope.getAuthToken()
                val store = viewModel.store
                val banners = viewModel.getBanners.getBanners(authToken, store, paymentType)
                // combine waits until both flows have emitted, then emits again whenever either
                // one does.
                payments.combine(banners) { methods, list -> Pair(methods as List<PaymentMethod>, list as List<Banner>) }
            }
        }
    }
}
