package analytics

import android.content.Context
import analytics2.AnalyticsLogger
import android.os.Bundle
import app.listitem.PaymentItem
import app.screen.ProductKey
import app.screen.TrackingBaseKey
import app.listitem.ComponentBase
import app.tracking.events.ProductEvent
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lorvarix.comics.presenter.billing.model.CoinProduct

/**
 * Analytics of the coin shop: the tracking category of a coin product and the events sent when a
 * purchase of it starts.
 */
class AnalyticsTracker {

    /** The category the shop's product events are filed under. */
    fun toCategory(product: CoinProduct): ProductKey = keyOf(product)

    /**
     * The checkout of a product: the product event under its category (mask as for
     * AnalyticsEvents.trackProductEventDefault) and Firebase's begin_checkout with the product as
     * its item; store is the store's label of the payment method.
     */
    fun trackPurchaseStartEvents(context: Context, mask: Int, product: CoinProduct, store: String, method: String) {
        AnalyticsEvents.trackProductEventDefault(toCategory(product), ProductEvent.CheckoutProduct, PaymentItem(method), null, product, mask)
        val parameters = ParametersBuilder()
        parameters.param("currency", product.currency)
        parameters.param("value", product.price)
        parameters.param("payment_type", store)
        parameters.param("items", arrayOf(AnalyticsLogger.buildItemBundle(Bundle(), 0, store, product)))
        parameters.param("event_category", "\ucf54\uc778\ucda9\uc804")
        parameters.param("event_action", "purchase.begin_checkout")
        Firebase.analytics.logEvent("begin_checkout", parameters.bundle)
    }

    /** A product event of the shop screen, with the products shown and the product concerned. */
    fun trackProductEventDefault(
        campaign_id: TrackingBaseKey,
        event: ProductEvent,
        from_item: ComponentBase,
        to_products: List<*>?,
        analytics: CoinProduct? = null
    ) {
        AnalyticsEvents.trackProductEventDefault(campaign_id, event, from_item, to_products, analytics, 0)
    }

    companion object {
        /** A product's key: its tracking id and name, "unknown" where the product has none. */
        @JvmStatic
        fun keyOf(product: CoinProduct): ProductKey =
            ProductKey(product.trackingId ?: "unknown", product.trackingName ?: "unknown")

        @JvmStatic
        fun getScreen(product: CoinProduct): ProductKey = keyOf(product)
    }
}
