/*
 * Hands out the fragment's viewModelFactory, reading it at each call rather than when this
 * provider is constructed.
 */
package app.ranking.detail

import androidx.lifecycle.ViewModelProvider

class RankingPresenterFactoryProvider(private val fragment: RankingDetailFragment): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.viewModelFactory
    }
}
