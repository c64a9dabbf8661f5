/*
 * Single-constant tracking key whose id, "search", is shared with SearchDetailPanel,
 * SearchDetailScreen and SearchScreen.
 */
package app.screen;

public enum SearchAutoCompleteScreen implements TrackingKey {
    Default;

    private final String id = "search";
    private final String value = "검색자동완성";

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
