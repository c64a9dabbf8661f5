package tracking

import analytics.AnalyticsEvents
import analytics2.AnalyticsLogger
import android.os.Bundle
import app.screen.TrackingBaseKey
import app.tracking.events.ProductEvent
import app.listitem.ComponentBase
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.lorvarix.comics.presenter.billing.model.CoinProduct

/** The shop's product events and the parameters of its ecommerce events. */
object EventTracker {

    /** A product event under its category; mask as in AnalyticsEvents.trackProductEventDefault. */
    @JvmStatic
    fun track(category: TrackingBaseKey, action: ProductEvent, label: ComponentBase, products: List<*>?, product: CoinProduct?, mask: Int) {
        AnalyticsEvents.trackProductEventDefault(category, action, label, products, product, mask)
    }

    @JvmField
    val ecommerce = Ecommerce()

    class Ecommerce {
        /** The item bundle of a purchase: the product with the item's name and coin count. */
        fun itemBundle(name: String, coinCount: Int, method: String, product: CoinProduct): Bundle {
            val extra = Bundle()
            extra.putString("item_name", name)
            extra.putString("item_variant", coinCount.toString())
            return AnalyticsLogger.buildItemBundle(extra, 0, method, product)
        }

        /** The parameters every ecommerce event carries: its value and the platform. */
        fun putDefaultParams(parameters: ParametersBuilder, eventValue: String?) {
            AnalyticsLogger.putEventValue(AnalyticsEvents.tracker, parameters, eventValue)
            parameters.param("event_platform", "android")
        }

        fun trackProductAction(category: String, action: String, product: CoinProduct, method: String) {
            AnalyticsLogger.logProductAction(category, action, product, method)
        }
    }
}
