package app.episode.state;

/**
 * Subclasses extend Error, so catch blocks for Exception will not catch them.
 */
public abstract class EpisodeState extends Error {
    EpisodeState() {
        super();
    }

    EpisodeState(String message) {
        super(message);
    }

    /** The episode name a state carries; states without one give null. */
    public String getEpisodeName() {
        return null;
    }
}
