/*
 * Exposes the PlayBillingActivity's presenterFactory as a () -> ViewModelProvider.Factory
 * supplier, reading the property anew on each call rather than capturing it at construction.
 */
package app.coin.purchase

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.billing.ui.PlayBillingActivity

/**
 * Supplies the activity's presenter factory.
 */
class PresenterFactoryProvider(private val activity: PlayBillingActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.presenterFactory
    }
}
