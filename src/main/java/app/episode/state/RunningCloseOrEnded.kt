/*
 * Playback state whose only compared field is triggerEpisodeName.
 */
package app.episode.state

data class RunningCloseOrEnded(
    val triggerEpisodeName: String
) : PlaybackState()
