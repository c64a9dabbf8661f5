package app.episode.state;

/**
 * The episode can be read at once (state EpisodeIsRented); it carries the episode to open.
 */
public final class EpisodeIsRented extends EpisodeState {
    public final String episodeName;

    public EpisodeIsRented(String episodeName) {
        super();
        this.episodeName = episodeName;
    }

    @Override
    public String getEpisodeName() {
        return this.episodeName;
    }

    public String toString() {
        return "EpisodeIsRented(episodeName=" + this.episodeName + ")";
    }
}
