/*
 * Genre, type and year keys with the same strings as RankingParamKey and RankingOptionKey, so a
 * value stored under one is found under the others.
 */
package app.ranking.detail;

import arguments.ArgumentKeyOwner;

public enum RankingQueryKey implements ArgumentKeyOwner {
    GenreId("genre"),
    RankingType("type"),
    RankingYear("year");

    @Override
    public final String getValue() {
        return this.value;
    }

    private final String value;

    RankingQueryKey(String value) {
        this.value = value;
    }
}
