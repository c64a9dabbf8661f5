package app.notifications

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.notifications.NotificationsFragment

internal class PresenterFactoryProvider(private val fragment: NotificationsFragment) : () -> ViewModelProvider.Factory {
    /**
     * Reads the fragment's viewModelFactory on each call, not once at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
