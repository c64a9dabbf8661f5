/*
 * Single-constant tracking key with a fixed id and value, the same pair used by EpisodeInfoScreen,
 * EpisodeListInfoPanel and EpisodeListInfoView.
 */
package app.screen;

public enum EpisodeListInfoScreen implements TrackingKey {
    Default;

    private final String id = "episode_list_information";
    private final String value = "에피소드목록_정보";

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
