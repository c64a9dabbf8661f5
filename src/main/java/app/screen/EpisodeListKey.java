/*
 * Enum of three keys, each passing its own id and Korean label through the private constructor.
 * Default uses the "(not set)" id, while RelatedComics and SuggestedComics carry distinct
 * episode_list_ ids.
 */
package app.screen;

public enum EpisodeListKey implements TrackingKey {
    Default("(not set)", "에피소드목록_작품정보"),
    RelatedComics("episode_list_related_comics", "에피소드목록_작가의다른작품"),
    SuggestedComics("episode_list_suggested_comics", "에피소드목록_추천작품");
    
    private final String id;
    private final String value;

    private EpisodeListKey(String id, String value) {
        this.id = id;
        this.value = value;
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
