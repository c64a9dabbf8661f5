/*
 * Runs the wait-for-free countdown for the purchase dialog; once it ends, it reports a timeout and
 * closes the dialog.
 */
package app.purchase2

import app.episode.state.PurchaseState
import app.episode.state.TimedOutWffError
import kotlinx.coroutines.CoroutineScope

public class PurchaseTimerJob(
    private val fragment: EpisodeListPurchaseDialog,
    private val purchaseState: PurchaseState
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // The triple returned by countDown is written to the same three binding fields that the
        // type-1 handler updates on each tick.
        val time = fragment.countDown(purchaseState.remainingTime, PurchaseTimerHandler(fragment, 1))
        fragment.binding?.setViews(time.first)
        fragment.binding?.setRank(time.second)
        fragment.binding?.setRating(time.third)
        // The timeout goes to the purchase view model, not the content view model.
        fragment.purchaseViewModel.setViewerSettings(TimedOutWffError())
        fragment.dialog?.dismiss()
    }
}
