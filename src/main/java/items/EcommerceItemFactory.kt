package items

import app.screen.TrackingBaseKey

/** One purchased item as the shop reports it: its name, coins and bonus coins. */
data class EcommerceItem(val name: String, val coin: Int, val bonusCoin: Int)

/** Builds the purchased item of a coin product for the purchase events. */
object EcommerceItemFactory {
    /** The item is named after the product's tracking category. */
    @JvmStatic
    fun create(category: TrackingBaseKey, coin: Int, bonusCoin: Int): EcommerceItem =
        EcommerceItem(category.value, coin, bonusCoin)
}
