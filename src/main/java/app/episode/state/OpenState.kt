/*
 * Playback state holding a remainingExpire Long and comparing by value.
 */
package app.episode.state

data class OpenState(
    val remainingExpire: Long
) : PlaybackState()
