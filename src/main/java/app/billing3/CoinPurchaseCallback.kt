/*
 * Routes one billing event into BillingViewModel, with kind picking the branch. Kind 0 publishes
 * the product with a nullable Boolean. Any other kind unpacks a pair of a header string and
 * BillingFlowParams, then publishes the connected client with those params to start the flow.
 */
package app.billing3

import com.android.billingclient.api.BillingFlowParams
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import kotlin.jvm.internal.Lambda

class CoinPurchaseCallback(
    val viewModel: BillingViewModel,
    val product: CoinProduct,
    val kind: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(event: Any?): Any? {
        when (kind) {
            0 -> {
                viewModel.eventLiveData.value = Pair(
                    product,
                    event as Boolean?
                )
            }
            else -> {
                val result = event as Pair<*, *>
                val headerParams = result.first as String?
                val flowParams = result.second as BillingFlowParams

                // onComplete is set before stateLiveData changes, so it is already in place when
                // observers react to the new value.
                viewModel.onComplete = viewModel
                    .refreshTask.invoke(headerParams, product)

                // 빌링 플로우 시작
                viewModel.stateLiveData.value = Pair(
                    viewModel.connectedBillingClient,
                    flowParams
                )
            }
        }

        return Unit
    }
}
