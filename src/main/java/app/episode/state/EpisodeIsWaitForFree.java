package app.episode.state;

/**
 * The episode can be read at once (state EpisodeIsWaitForFree); it carries the episode to open.
 */
public final class EpisodeIsWaitForFree extends EpisodeState {
    public final String episodeName;

    public EpisodeIsWaitForFree(String episodeName) {
        super();
        this.episodeName = episodeName;
    }

    @Override
    public String getEpisodeName() {
        return this.episodeName;
    }

    public String toString() {
        return "EpisodeIsWaitForFree(episodeName=" + this.episodeName + ")";
    }
}
