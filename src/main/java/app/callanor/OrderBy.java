/*
 * Ascending or descending order, each paired with the lowercase key string that
 * EpisodeListPreferenceProperty saves to preferences.
 */
package app.callanor;

/* Defines ASC/DESC ordering */
public enum OrderBy {

    ASCEND("ascend"),
    DESCEND("descend");

    private final String key;

    OrderBy(String keyValue) {
        this.key = keyValue;
    }

    public final String getKey() {
        return this.key;
    }

}
