/*
 * Section identifiers for coin product layouts, each constant wrapping the fixed string returned
 * by getPosition. Every constant except Bottom is referenced by CoinProductGroupType.
 */
package app.coins;

public enum CoinProductPosition {
  Special("s_coin_product"),
  Membership("m_coin_product"),
  FirstSpecial("v_coin_product"),
  SecondSpecial("b_coin_product"),
  MembershipSpecial("e_coin_product"),
  General("o_coin_product"),
  Point("p_coin_product"),
  Bottom("coin_product_bottom");

  private final String position;

  private CoinProductPosition(String position) {
    this.position = position;
  }

  public final String getPosition() {
    return this.position;
  }
}
