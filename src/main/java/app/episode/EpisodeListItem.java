package app.episode;

/**
 * A row of the collection list's episode grid: the collected-percent header or an episode.
 */
public abstract sealed class EpisodeListItem permits Header, Episode {
}
