/*
 * Shows a dialog offering a recommended coin product next to the product the user picked.
 * onViewCreated reads both products with their titles and descriptions from the arguments, then
 * builds an HTML-style banner text and formatted prices. It hands these, with click callbacks, to
 * a CoinPurchaseState view model on the binding and logs an impression. paymentClickAction must be
 * assigned before the view is created to take effect. If either product is missing, the dialog
 * dismisses itself instead.
 */
package app.billing.coin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import app.databinding.GenreFilterBinding
import app.billing.coin.CoinPurchaseState as RecommendDialogViewModel
import app.common.CommonUtils
import analytics.AnalyticsEvents
import app.screen.PaymentReasonKey
import app.tracking.events.ProductEvent
import app.listitem.RecurringPaymentPromptItem
import analytics.AnalyticsTracker
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.billing.model.CoinProduct

class RecommendDialog : AppCompatDialogFragment() {

    companion object {
        const val DEFAULT = 0
    }

    /**
     * Assigned by the caller; if still unset when the view is created, a no-op action is used
     * instead.
     */
    lateinit var paymentClickAction: Function1<CoinProduct, Unit>
    val tracker = AnalyticsTracker()

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.billing_recommend_dialog
                , container, false)

    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        val arguments = getArguments()
        if (arguments == null) {
            return
        }
        val bundle = arguments
        val product = bundle.getParcelable<CoinProduct>("coin_product")
        val productTitle = bundle.getString("coin_product_title")
        var productDesc = bundle.getString("coin_product_desc")
        val recommendProduct = bundle.getParcelable<CoinProduct>("recommend_coin_product")
        val recommendTitle = bundle.getString("recommend_coin_product_title")
        var recommendDesc = bundle.getString("recommend_coin_product_desc")
        var recommendHeading = ""
        if (recommendTitle != null) {
            recommendHeading = getResources().getString(R.string.payment_product_group_info_title_format, recommendTitle)
        }
        if (recommendDesc == null) {
            recommendDesc = ""
        } else if (recommendHeading.length != 0) {
            recommendDesc = recommendHeading + "<br>" + recommendDesc
        }
        var productHeading = ""
        if (productTitle != null) {
            productHeading = getResources().getString(R.string.payment_product_group_info_title_format, productTitle)
        }
        if (productDesc == null) {
            productDesc = ""
        } else {
            // The product part starts with "<p/>" so it reads as a new paragraph after the
            // recommend part it is appended to.
            productDesc =
                    if (productHeading.length == 0) {
                        "<p/>" + productDesc
                    } else {
                        "<p/>" + productHeading + "<br>" + productDesc
                    }

        }

        val productPrice = if (product == null) ""
        else {

            // A null result from formatPrice becomes an empty string.
            CommonUtils.formatPrice(product.price, product.currency) ?: ""

        }
        // The recommended price is the formatted price inserted into the membership price format
        // resource.
        val recommendPrice = if (recommendProduct != null) {
            val priceFormat = getResources().getString(R.string.payment_recommend_dialog_membership_product_price_format)
            String.format(priceFormat, CommonUtils.formatPrice(recommendProduct.price, recommendProduct.currency))
        } else ""

        if (product != null && recommendProduct != null) {
            val binding = GenreFilterBinding.bind(view)
            if (binding != null) {
                val bannerText = recommendDesc + productDesc
                // Without a click action set from outside, clicks on the payment button do nothing.
                val action: Function1<CoinProduct, Unit> =
                        if (this::paymentClickAction.isInitialized) paymentClickAction else ({ _ -> })

                // The handler with index 0 logs a click and dismisses the dialog. The handler with
                // index 1 logs a click only when its flag is true.
                binding.setViewModel(RecommendDialogViewModel(
                        product, productPrice, recommendProduct, recommendPrice, bannerText, action,
                        RecommendDialogClickHandler(this, 0), RecommendDialogActionHandler(this, 0),
                        RecommendDialogClickHandler(this, 1)
                ))
                binding.setLifecycleOwner(this)
            }

            context
            AnalyticsEvents.trackProductEventDefault(PaymentReasonKey.INSTANCE, ProductEvent.Impression
                    , RecurringPaymentPromptItem.instance, null, null, 48)
        } else {
            // Without both products nothing can be offered, so the dialog closes. getDialog is
            // null when the fragment is not shown as a dialog.
            val dialog = getDialog()
            if (dialog != null) {
                dialog.dismiss()
            }
        }
    }
}
