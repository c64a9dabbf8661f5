/*
 * Episode state wrapping an episode, which toString prints as Resume(episode=...).
 */
package app.episode.state

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode

data class ResumeEpisode(val episode: Episode) : EpisodeState() {
    override fun toString() = "Resume(episode=$episode)"
}
