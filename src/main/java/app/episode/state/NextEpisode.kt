/*
 * Episode state wrapping an episode, which toString prints as Next(episode=...).
 */
package app.episode.state

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode

data class NextEpisode(val episode: Episode) : EpisodeState() {
    override fun toString() = "Next(episode=$episode)"
}
