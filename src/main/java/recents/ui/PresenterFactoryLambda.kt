/*
 * Supplies the RecentsFragment's viewModelFactory when invoked; RecentsComponentLambda returns one
 * of these for any nonzero kind.
 */
package recents.ui

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryLambda(private val fragment: RecentsFragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val presenterFactory = fragment.viewModelFactory
        return presenterFactory
    }

}
