/*
 * Playback state that holds an episode name and compares by value.
 */
package app.episode.state

data class CloseState(
    val episodeName: String
) : PlaybackState()
