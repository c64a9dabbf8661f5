package app.coin;

/**
 * The companion object of CoinRestrictionType; it holds no members.
 */
public final class CoinRestrictionTypeCompanion {
}
