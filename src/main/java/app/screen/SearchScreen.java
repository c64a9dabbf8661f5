/*
 * Single-constant tracking key whose id, "search", is also used by the other search keys, with its
 * own value.
 */
package app.screen;

public enum SearchScreen implements TrackingKey {
    Default;

    private final String id = "search";
    private final String value = "검색";

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
