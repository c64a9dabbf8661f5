/*
 * Handles each loaded pair of payment methods and banners. It marks the event Success, maps each
 * method through LoadImageResource, picks at most one banner and emits a PaymentMethodResult to
 * messageFlowIn.
 */
package app.billing4

import app.coins.CoinProductGroup2
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.banner.Banner
import com.lorvarix.library.data.core.billing.PaymentMethod
import kotlinx.coroutines.flow.FlowCollector
import java.util.Random

class PaymentMethodsCollector(
    private val viewModel: CoinProductViewModel,
    private val paymentType: String,
    private val userInfo: CoinProductGroup2,
    private val product: CoinProduct,
) : FlowCollector<Pair<List<PaymentMethod>, List<Banner>>> {

    override suspend fun emit(value: Pair<List<PaymentMethod>, List<Banner>>) {
        // This assigns value directly instead of posting it, so emit must run on the main thread,
        // where LiveData allows direct assignment.
        viewModel.mutableEvent.value = CoroutineState.Success
        val paymentMethods = value.first.map { LoadImageResource.transform(it) }
        val bannerList = value.second
        // An empty list maps to null, so the result carries no banner and nextInt is never called
        // with 0.
        val selectedBanner = if (bannerList.isEmpty()) null else bannerList
        // Pick one of the available banners at random
        val banner = selectedBanner?.let { list ->
            val random = Random()
            // nextInt(size) returns a value from 0 to size-1; with three banners it is 0, 1 or 2.
            val index = random.nextInt(list.size)
            val item = list[index]
            val banner1 = PaymentBanner(item.id, item.title, item.imageUrl, item.targetUrl)
            banner1
        }
        // The mapped methods are copied into a new ArrayList for the result.
        viewModel.messageFlowIn.emit(PaymentMethodResult(ArrayList(paymentMethods), banner, paymentType, userInfo, product))
    }
}
