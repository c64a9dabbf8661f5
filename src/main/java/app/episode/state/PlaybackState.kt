package app.episode.state

/**
 * State of a comic's wait-for-free timer as the episode list shows it: open with time left,
 * running while its episodes are being freed, closed with the next episode, or ended.
 */
sealed class PlaybackState
