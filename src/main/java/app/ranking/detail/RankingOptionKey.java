/*
 * Argument keys for genre, type and year, read by RankingRequestArgsKt. The strings equal those of
 * RankingParamKey and RankingQueryKey.
 */
package app.ranking.detail;

import arguments.ArgumentKeyOwner;

public enum RankingOptionKey implements ArgumentKeyOwner {
    GenreId("genre"),
    RankingType("type"),
    RankingYear("year");

    @Override
    public final String getValue() {
        return this.value;
    }

    private final String value;

    RankingOptionKey(String value) {
        this.value = value;
    }
}
