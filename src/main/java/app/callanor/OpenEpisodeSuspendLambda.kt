/*
 * On each Unit emission, reads the presenter's current load state, logs its title and, if the
 * continuous-reading state names an episode, requests a purchase for that episode with the
 * matching tab filter. A null load state skips all of this.
 */
package app.callanor

import app.episode.CollectionListComicUIModel
import app.episode.state.EmptyState
import app.episode.state.FirstEpisode
import app.episode.state.NextEpisode
import app.episode.state.ResumeEpisode

internal class OpenEpisodeSuspendLambda(private val viewModel: CollectionListComicFragment) :
    suspend (Unit) -> Unit {
    override suspend operator fun invoke(unit: Unit) {
        (viewModel.presenter.loadState.value as CollectionListComicUIModel?)?.let { state ->
            viewModel.handler.logComicEpisodeList(state.title)
            // First, Next and Resume each pair their episode with a filter value; EmptyState or
            // any other state yields null, so no request is made.
            when (val continuousState = state.comicContinuousState) {
                is FirstEpisode -> continuousState.episode to ShopListFilter.First.value
                is NextEpisode -> continuousState.episode to ShopListFilter.Next.value
                is ResumeEpisode -> continuousState.episode to ShopListFilter.Resume.value
                is EmptyState -> null
                else -> null
            }?.let { (episode, tabSelected) ->
                viewModel.presenter.requestEpisodePurchase(
                    tabSelected,
                    episode.id.toString(),
                    true,
                )
            }
        }
    }
}
