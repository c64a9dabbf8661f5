/*
 * Defers reading the owner's viewModelFactory until invoked, not when this provider is built.
 */
package app.home.order

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider3(private val owner: RecentOrderFragment)
    : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = owner.viewModelFactory

}
