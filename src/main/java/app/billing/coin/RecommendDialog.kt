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

/**
 * Shows a product beside a recommended product. Both parcelables are required, or the dialog
 * closes itself.
 */
class RecommendDialog : AppCompatDialogFragment() {

    companion object {
        const val DEFAULT = 0
    }

    /**
     * This is read once in onViewCreated, so it must be assigned before the view is created to
     * take effect.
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
                               states: Bundle?) {
        val arguments = getArguments()
        if (arguments == null) {
            return
        }
        val bundle = arguments
        val p = bundle.getParcelable<CoinProduct>("coin_product")
        val r2 = bundle.getString("coin_product_title")
        var product_desc = bundle.getString("coin_product_desc")
        val p2 = bundle.getParcelable<CoinProduct>("recommend_coin_product")
        val r_title = bundle.getString("recommend_coin_product_title")
        var r_desc = bundle.getString("recommend_coin_product_desc")
        var text1 = ""
        if (r_title != null) {
            text1 = getResources().getString(R.string.payment_product_group_info_title_format, r_title)
        }
        // The title heading is kept only when a description exists. For title "A" and description
        // "B", this gives the formatted "A", then "<br>B".
        if (r_desc == null) {
            r_desc = ""
        } else if (text1.length != 0) {
            r_desc = text1 + "<br>" + r_desc
        }
        var androidroid_res_string_1 = ""
        if (r2 != null) {
            androidroid_res_string_1 = getResources().getString(R.string.payment_product_group_info_title_format, r2)
        }
        // The "<p/>" prefix starts a new paragraph after the recommended text. A missing
        // description drops its title too.
        if (product_desc == null) {
            product_desc = ""
        } else {
            product_desc =
                    if (androidroid_res_string_1.length == 0) {
                        "<p/>" + product_desc
                    } else {
                        "<p/>" + androidroid_res_string_1 + "<br>" + product_desc
                    }

        }

        val i = if (p == null) ""
        else {

            // A price that cannot be formatted shows as an empty string.
            CommonUtils.formatPrice(p.price, p.currency) ?: ""

        }
        val i2 = if (p2 != null) {
            val text3 = getResources().getString(R.string.payment_recommend_dialog_membership_product_price_format)
            // The format uses the default locale.
            String.format(text3, CommonUtils.formatPrice(p2.price, p2.currency))
        } else ""

        // Both products are required. Otherwise the dialog is dismissed and no impression is
        // logged.
        if (p != null && p2 != null) {
            val binding = GenreFilterBinding.bind(view)
            if (binding != null) {
                // The recommended product's text comes first in the banner.
                val f_banner_vm = r_desc + product_desc
                // Without a click action set from outside, clicks on the payment button do nothing.
                val action: Function1<CoinProduct, Unit> =
                        if (this::paymentClickAction.isInitialized) paymentClickAction else ({ _ -> })

                // Handler indices 0 and 1 select the dismiss branch and the notice branch.
                binding.setViewModel(RecommendDialogViewModel(
                        p, i, p2, i2, f_banner_vm, action,
                        RecommendDialogClickHandler(this, 0), RecommendDialogActionHandler(this, 0),
                        RecommendDialogClickHandler(this, 1)
                ))
                binding.setLifecycleOwner(this)
            }

            context
            AnalyticsEvents.trackProductEventDefault(PaymentReasonKey.INSTANCE, ProductEvent.Impression
                    , RecurringPaymentPromptItem.instance, null, null, 48)
        } else {
            val dialog = getDialog()
            if (dialog != null) {
                dialog.dismiss()
            }
        }
    }
}
