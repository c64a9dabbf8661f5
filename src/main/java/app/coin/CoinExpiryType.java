/*
 * Expiry modes a coin can have: each constant pairs the string returned by getType with a Korean
 * display label, and NONE uses empty strings for both.
 */
package app.coin;

public enum CoinExpiryType {
    NO_EXPIRY("noExpiry", "유효기간 없음"),
    USABLE_DATE("usableDate", "유효기간(시간단위)"),
    EXPIRED_AT("expiredAt", "만료시점"),
    MONTHLY_MEMBERSHIP("monthlyMembership", "정기결제"),
    NONE("", "");

    public static final CoinExpiryTypeCompanion Companion = new CoinExpiryTypeCompanion();
    private final String description;
    private final String type;

    CoinExpiryType(String type, String description) {
        this.type = type;
        this.description = description;
    }

    public final String getType() {
        return this.type;
    }
}
