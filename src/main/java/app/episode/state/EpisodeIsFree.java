package app.episode.state;

/**
 * The episode can be read at once (state EpisodeIsFree); it carries the episode to open.
 */
public final class EpisodeIsFree extends EpisodeState {
    public final String episodeName;

    public EpisodeIsFree(String episodeName) {
        super();
        this.episodeName = episodeName;
    }

    @Override
    public String getEpisodeName() {
        return this.episodeName;
    }

    public String toString() {
        return "EpisodeIsFree(episodeName=" + this.episodeName + ")";
    }
}
