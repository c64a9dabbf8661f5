/*
 * Handles values observed by the purchase dialog, chosen by type. Type 0 makes the dialog
 * cancelable, by back and by touching outside, only when the value is true. Type 1 records a
 * submit button event when the value is true and a presenter exists. Any other type expects a Pair
 * and opens the coin-charge screen for its first element.
 */
package comic.banner

import analytics.AnalyticsEvents
import app.tracking.events.ButtonAction
import app.listitem.PurchaseWindowItem
import auth.ArtistNavigator

class PurchaseDialogHandler(
    private val fragment: PurchaseDialogFragment,
    private val type: Int
): (Any?) -> Unit {
    override fun invoke(r: Any?) {
        when (type) {
            0 -> handle(r as Boolean)
            1 -> handle(r as Boolean)
            else -> {
                (r as Pair<*, *>).let {
                    // 20481 is the request code under which the charge screen's result returns to
                    // the fragment.
                    fragment.context?.let { ctx ->
                        fragment.startActivityForResult(
                            ArtistNavigator.chargeCoinIntent(ctx, it.first as Int?),
                            20481
                        )
                    }
                }
            }
        }
    }

    fun handle(value: Boolean) {
        when (type) {
            0 -> {
                fragment.dialog?.setCanceledOnTouchOutside(value)
                fragment.dialog?.setCancelable(value)
            }
            else -> {
                if (value) {
                    fragment.presenter?.let { presenter ->
                        presenter.model.context
                        AnalyticsEvents.trackViewerEvent(
                            ButtonAction.Submit,
                            PurchaseWindowItem("\uad6c\ub9e4\ud558\uae30", 1)
                        )
                    }
                }
            }
        }
    }

}
