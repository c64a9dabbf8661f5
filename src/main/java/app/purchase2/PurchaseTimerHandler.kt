/*
 * Observer shared by two uses in the purchase dialog, selected by the type given at construction.
 */
package app.purchase2

import com.lorvarix.library.core.coroutines.CoroutineState

public class PurchaseTimerHandler(
    private val fragment: EpisodeListPurchaseDialog,
    private val type: Int
) : Function1<Any, Unit> {
    public override operator fun invoke(value: Any) {
        when (type) {
            // Type 0 follows the purchase state, any other type shows the remaining time in milliseconds
            0 -> when (value as CoroutineState) {
                is CoroutineState.Start -> {
                    // While a purchase runs, the dialog cannot be cancelled by an outside touch or
                    // by back. Success or error restores both.
                    fragment.dialog?.setCanceledOnTouchOutside(false)
                    fragment.dialog?.setCancelable(false)
                }
                is CoroutineState.Success,
                is CoroutineState.Error -> {
                    fragment.dialog?.setCanceledOnTouchOutside(true)
                    fragment.dialog?.setCancelable(true)
                }
                else -> Unit
            }
            else -> {
                val millis = (value as Number).toLong()
                // Splits milliseconds into hours, minutes and seconds for setViews, setRank and
                // setRating. Example: 3,725,000 ms is 3725 s, which gives 1 hour, 2 minutes and 5
                // seconds. Hours are not wrapped at 24.
                fragment.binding?.setViews((millis / 1000L / 3600).toInt())
                fragment.binding?.setRank((millis / 1000L % 3600 / 60).toInt())
                fragment.binding?.setRating((millis / 1000L % 60).toInt())
            }
        }
    }
}
