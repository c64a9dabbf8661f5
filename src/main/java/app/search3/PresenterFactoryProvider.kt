/*
 * Reads the fragment's presenterFactory only when invoked, after onAttach assigns it.
 */
package app.search3

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider(private val fragment: SearchReadyTagsFragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.presenterFactory
    }
}
