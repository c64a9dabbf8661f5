/*
 * Factory producer that reads the years fragment's factory each time it is called.
 */
package app.ranking.detail

import androidx.lifecycle.ViewModelProvider

class PresenterFactoryProvider(private val fragment: RankingDetailYearsFragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}
