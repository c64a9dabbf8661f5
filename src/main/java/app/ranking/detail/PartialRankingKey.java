/*
 * Argument keys for genre and year only; their strings equal the genre and year keys of the other
 * ranking key enums.
 */
package app.ranking.detail;

import arguments.ArgumentKeyOwner;

public enum PartialRankingKey implements ArgumentKeyOwner {
    GenreId("genre"),
    RankingYear("year");

    @Override
    public final String getValue() {
        return this.value;
    }

    private final String value;

    PartialRankingKey(String value) {
        this.value = value;
    }
}
