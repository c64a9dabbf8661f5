/*
 * Single-constant tracking key; SearchDetailScreen returns the same id and value.
 */
package app.screen;

public enum SearchDetailPanel implements TrackingKey {
    Default;

    private final String id = "search";
    private final String value = "검색상세";

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
