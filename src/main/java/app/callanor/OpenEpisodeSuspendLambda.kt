package app.callanor

import app.episode.state.EmptyState
import app.episode.state.FirstEpisode
import app.episode.state.NextEpisode
import app.episode.state.ResumeEpisode

internal class OpenEpisodeSuspendLambda(private val viewModel: CollectionListComicFragment) :
    suspend (Unit) -> Unit {
    override suspend operator fun invoke(unit: Unit) {
        // Nothing happens until a load state exists. The title is passed on even for EmptyState,
        // but only the other states request a purchase.
        viewModel.presenter.loadState.value?.let { state ->
            viewModel.handler.onTitle(state.title)
            // Each episode state maps to its tab value, and the purchase is forced with the
            // episode id as alias.
            when (val continuousState = state.comicContinuousState) {
                is FirstEpisode -> continuousState.episode to EpisodeTab.First.value
                is NextEpisode -> continuousState.episode to EpisodeTab.Next.value
                is ResumeEpisode -> continuousState.episode to EpisodeTab.Resume.value
                is EmptyState -> null
            }?.let { (episode, tabSelected) ->
                viewModel.presenter.requestEpisodePurchase(
                    tab = tabSelected,
                    nextAlias = episode.id.toString(),
                    isForce = true,
                )
            }
        }
    }
}
