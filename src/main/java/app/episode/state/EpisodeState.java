package app.episode.state;

/**
 * Subclasses extend Error, so catch blocks for Exception will not catch them.
 */
public abstract class EpisodeState extends Error {
    EpisodeState() {
        super();
    }

    public abstract String getEpisodeName();
}
