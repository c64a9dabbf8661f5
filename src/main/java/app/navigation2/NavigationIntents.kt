package app.navigation2

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.payment.ui.PaymentPreferenceKey
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.ui.billing.method.PaymentMethodActivity
import androidx.fragment.app.Fragment
import app.ranking.detail2.TagListKey
import app.ranking.detail2.TagListSourceKey
import com.lorvarix.comics.view.tag.detail.TagDetailActivity

/**
 * Intents between screens, and the arguments read back on the other side.
 */
object NavigationIntents {

    /**
     * Opens the tag detail screen for [tags], a comma-separated list of tag labels.
     */
    @JvmStatic
    fun tagDetailIntent(context: Context, tags: String): Intent =
        Intent(context, TagDetailActivity::class.java).putExtra(TagListKey.Tags.value, tags)

    /**
     * The tags the tag detail screen hands to its fragment; empty when none were given.
     */
    @JvmStatic
    fun readTags(fragment: Fragment): String =
        fragment.arguments?.getString(TagListSourceKey.Tags.value).orEmpty()

    /**
     * Opens the payment method chooser for [productId]: the methods to offer, whether the product
     * is a membership, and the payment banner with its position.
     */
    @JvmStatic
    fun paymentMethodIntent(
        context: Context,
        productId: CoinProduct,
        subscriptionRequired: Boolean,
        paymentMethods: List<*>,
        paymentBanner: Parcelable?,
        banner: String?,
    ): Intent =
        Intent(context, PaymentMethodActivity::class.java)
            .putExtra(PaymentPreferenceKey.CoinProduct.value, productId)
            .putExtra(PaymentPreferenceKey.IsMembershipProduct.value, subscriptionRequired)
            .putParcelableArrayListExtra(PaymentPreferenceKey.PaymentMethods.value, ArrayList(paymentMethods.map { it as Parcelable }))
            .putExtra(PaymentPreferenceKey.PaymentBanner.value, paymentBanner)
            .putExtra(PaymentPreferenceKey.PaymentBannerIdentifier.value, banner)
}
