/*
 * Single-constant tracking key with a fixed id and value, the same pair that EpisodeListScreen
 * returns.
 */
package app.screen;

public enum EpisodeListDefaultScreen implements TrackingKey {
    Default;

    private final String id = "episode_list";
    private final String value = "에피소드목록_에피소드";

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
