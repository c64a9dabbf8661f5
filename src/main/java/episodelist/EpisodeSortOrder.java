/*
 * Ascending or descending episode order, each carrying a lowercase key string that getKey returns.
 */
package episodelist;

public enum EpisodeSortOrder {
    ASCEND("ascend"),
    DESCEND("descend");
    
    private final String key;

    private EpisodeSortOrder(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
