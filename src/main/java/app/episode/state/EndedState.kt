/*
 * Singleton playback state with no data, so every use shares one instance.
 */
package app.episode.state

object EndedState : PlaybackState()
