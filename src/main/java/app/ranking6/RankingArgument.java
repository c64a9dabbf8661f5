/*
 * Keys under which ranking fragment arguments are stored in a Bundle; getValue returns each key
 * string.
 */
package app.ranking6;

import arguments.ArgumentKeyOwner;

public enum RankingArgument implements ArgumentKeyOwner {
    GenreId("genre"),
    RankingType("type"),
    RankingYear("year"),
    RefererId("referer_id"),
    RefererValue("referer_value");
    
    private final String value;

    private RankingArgument(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
