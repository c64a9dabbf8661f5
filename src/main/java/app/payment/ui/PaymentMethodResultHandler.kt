/*
 * Finishes the payment method screen when the user confirms: it requires three agreements, stores
 * or clears the remembered default payment method, and hands the chosen product and method back as
 * an OK result before closing the activity.
 */
package app.payment.ui

import android.app.Activity
import android.content.Intent
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentMethod
import com.lorvarix.ui.billing.method.PaymentMethodActivity
import app.common.CommonUtils
import app.payment.ui.PaymentPreferenceKey as PaymentMethodExtra

class PaymentMethodResultHandler(
    private val activity: PaymentMethodActivity
) : (CoinProduct, PaymentMethod, Boolean, Boolean, Boolean, Boolean) -> @JvmSuppressWildcards Unit {

    override fun invoke(
        coinProduct: CoinProduct,
        paymentMethod: PaymentMethod,
        isTermChecked: Boolean,
        isRefundChecked: Boolean,
        isPrivacyChecked: Boolean,
        isDefaultChecked: Boolean
    ) {
        // Terms, refund and privacy must all be checked; with refund unchecked, for example, only
        // the snackbar appears (if a binding exists) and nothing is saved, returned or closed.
        if (!isTermChecked || !isRefundChecked || !isPrivacyChecked) {
            activity.binding?.root?.let {
                Snackbar.make(
                    it,
                    R.string.payment_method_agreement_not_complete,
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            return
        }

        // apply() changes the in-memory preferences at once and writes them to disk in the
        // background.
        if (isDefaultChecked) {
            activity.sharedPreferences.edit()
                .putString("default_payment_method_id", paymentMethod.id).apply()
        } else {
            activity.sharedPreferences.edit().remove("default_payment_method_id").apply()
        }

        val intent = Intent()
        CommonUtils.putExtra(intent, PaymentMethodExtra.CoinProduct, coinProduct)
        CommonUtils.putExtra(intent, PaymentMethodExtra.SelectedPaymentMethod, paymentMethod)
        // setResult comes before finish so the result reaches the caller.
        activity.setResult(Activity.RESULT_OK, intent)

        activity.finish()
    }
}
