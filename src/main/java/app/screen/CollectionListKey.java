/*
 * Single-constant enum key. getId returns "collection_list" and getValue returns a fixed Korean
 * label, both set inline.
 */
package app.screen;

public enum CollectionListKey implements TrackingKey {
    Default;
    private final String id = "collection_list";
    private final String value = "내서재_소장작품_에피소드목록_에피소드";

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
