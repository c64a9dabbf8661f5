/*
 * Picks the episode to continue reading from the episode view model's current state and logs the
 * selection to analytics. update does nothing while no state is loaded. Analytics fire even when
 * continuation is none of first, next or resume, and in that case no episode is selected.
 */
package episodelist

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import app.episode.state.EmptyState
import app.episode.state.FirstEpisode
import app.episode.state.NextEpisode
import app.episode.state.ResumeEpisode
import analytics.AnalyticsEvents

class LastReadEpisodeUpdater(private val fragment: EpisodeListComicFragment) {

    suspend fun update() {
        fragment.episodeViewModel.episodeState.value?.let { uiModel ->
            AnalyticsEvents.trackEpisodeSelect(uiModel.title, "episode_list")
            val episodeState = uiModel.comicContinuousState
            val pair: Pair<Episode, String>? = when (episodeState) {
                is FirstEpisode -> episodeState.episode to EpisodeSortType.First.value
                is NextEpisode -> episodeState.episode to EpisodeSortType.Next.value
                is ResumeEpisode -> episodeState.episode to EpisodeSortType.Resume.value
                else -> null
            }
            if (pair != null) {
                val (episode: Episode, tab: String) = pair
                // The tab key comes from EpisodeSortType and the id is stringified; for example,
                // NextEpisode with id 42 calls selectEpisode(Next.value, "42").
                fragment.episodeViewModel.selectEpisode(tab, episode.id.toString())
            }
        }
    }
}
