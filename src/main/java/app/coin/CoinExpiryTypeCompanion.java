package app.coin;

/**
 * The companion object of CoinExpiryType; it holds no members.
 */
public final class CoinExpiryTypeCompanion {
}
