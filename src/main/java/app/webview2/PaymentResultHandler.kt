package app.webview2

import android.app.Activity
import android.content.Intent
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.ui.webview.WebPaymentActivity

/**
 * Two-argument callbacks of [WebPaymentActivity]. Kind 0 runs when a page has finished loading
 * (web view, Uri) and hides the title bar. Any other kind gets the page's payment result (the
 * result text and whether the payment went through): a completed payment closes the screen with
 * RESULT_OK and the method, product and membership id its caller reads; otherwise the page's
 * message is shown and the screen closes without a result.
 */
class PaymentResultHandler(private val activity: WebPaymentActivity, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        if (kind == 0) {
            activity.binding?.includedLayout?.setShowTitle(false)
            return null
        }
        val result = first as String?
        if (second == true) {
            val request = activity.intent
            val data = Intent()
                .putExtra("method", request.getParcelableExtra<PaymentMethod>("method")?.method)
                .putExtra("key_coin_product", request.getParcelableExtra<CoinProduct>("key_coin_product"))
                .putExtra("key_membershipId", request.getStringExtra("key_membershipId"))
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        } else {
            with(activity) { activity.showMessage(result, true, null) }
        }
        return null
    }
}
