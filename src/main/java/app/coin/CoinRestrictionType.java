/*
 * Restriction kinds for coin use: each constant pairs the string returned by getType with a Korean
 * display label, and NONE uses empty strings for both.
 */
package app.coin;

public enum CoinRestrictionType {
    CERTAIN_CONTENT("certainContents", "특정작품"),
    MONTHLY_MEMBERSHIP("monthlyMembership", "정기결제"),
    COMIC("comic", "코믹"),
    NOVEL("novel", "소설"),
    NONE("", "");

    public static final CoinRestrictionTypeCompanion Companion = new CoinRestrictionTypeCompanion();
    private final String description;
    private final String type;

    CoinRestrictionType(String type, String description) {
        this.type = type;
        this.description = description;
    }

    public final String getType() {
        return this.type;
    }
}
