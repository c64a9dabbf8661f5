/*
 * Forwards a tapped coin product to the payment view model's selectCoinProduct, adapting that call
 * to a (CoinProduct) -> Unit callback.
 */
package app.coin.purchase

import app.billing4.PaymentViewModel
import com.lorvarix.comics.presenter.billing.model.CoinProduct

class CoinProductClickHandler(private val viewModel: PaymentViewModel) : (CoinProduct) -> Unit {
    override fun invoke(product: CoinProduct) {
        viewModel.selectCoinProduct(product)
    }
}
