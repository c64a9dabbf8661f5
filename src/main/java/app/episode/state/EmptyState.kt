/*
 * Singleton episode state with no data, so every use shares one instance.
 */
package app.episode.state

object EmptyState : EpisodeState()
