/*
 * Reads the fragment's presenterFactory only when invoked, so onAttach must have set it first.
 */
package app.home.order

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider2(private val fragment: ConceptRankingFragment)
    : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.presenterFactory

}
