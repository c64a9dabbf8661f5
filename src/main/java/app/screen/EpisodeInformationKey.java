/*
 * Single-constant enum key with the id "episode_list_information" and a fixed Korean label. Its
 * private constructor takes no arguments because both fields are initialized inline.
 */
package app.screen;

public enum EpisodeInformationKey implements TrackingKey {
    Information;
    
    private final String id = "episode_list_information";
    private final String value = "에피소드목록_정보";

    private EpisodeInformationKey() {
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
