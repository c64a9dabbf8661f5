/*
 * Genre, type and year keys read by RankingArgsKt; their strings match RankingOptionKey, so either
 * enum finds the same bundle entries.
 */
package app.ranking.detail;

import arguments.ArgumentKeyOwner;

public enum RankingParamKey implements ArgumentKeyOwner {
    GenreId("genre"),
    RankingType("type"),
    RankingYear("year");

    @Override
    public final String getValue() {
        return this.value;
    }

    private final String value;

    RankingParamKey(String value) {
        this.value = value;
    }
}
