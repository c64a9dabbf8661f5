package obnerex

import com.lorvarix.ui.event.PreSubscriptionsActivity

/**
 * Shows an error of the pre-subscriptions screen in the screen's error dialog, which the user can
 * dismiss.
 */
class PreSubscriptionsErrorHandler(private val activity: PreSubscriptionsActivity) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        with(activity) { activity.showError(throwable, true) }
    }
}
