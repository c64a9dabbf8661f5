package app.episode.state;

/**
 * The episode can be read at once (state EpisodeIsPurchased); it carries the episode to open.
 */
public final class EpisodeIsPurchased extends EpisodeState {
    public final String episodeName;

    public EpisodeIsPurchased(String episodeName) {
        super();
        this.episodeName = episodeName;
    }

    @Override
    public String getEpisodeName() {
        return this.episodeName;
    }

    public String toString() {
        return "EpisodeIsPurchased(episodeName=" + this.episodeName + ")";
    }
}
