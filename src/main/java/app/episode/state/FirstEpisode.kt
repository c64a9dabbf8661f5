/*
 * Episode state wrapping an episode, which toString prints as First(episode=...).
 */
package app.episode.state

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode

data class FirstEpisode(val episode: Episode) : EpisodeState() {
    override fun toString() = "First(episode=$episode)"
}
