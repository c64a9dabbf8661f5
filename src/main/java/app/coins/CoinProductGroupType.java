/*
 * Lists the kinds of coin product group. Each constant ties together a lowercase key, a one-letter
 * type code, the position string of the same-named CoinProductPosition constant, and a display
 * title. CoinProductGroupTypeLookup matches the one-letter code to find a constant, and the static
 * Companion field exposes that lookup.
 */
package app.coins;

public enum CoinProductGroupType {
  /**
   * Each position is read from CoinProductPosition while this enum initialises; for example,
   * Special gets "s_coin_product". CoinProductPosition.Bottom has no matching constant here.
   */
  Special("special", "S", CoinProductPosition.Special.getPosition(), "\uc2a4\ud398\uc15c"),
  FirstSpecial("first_purchase", "V", CoinProductPosition.FirstSpecial.getPosition(), "\uccab\uacb0\uc81c"),
  SecondSpecial("second_purchase", "B", CoinProductPosition.SecondSpecial.getPosition(), "\ub450\ubc88\uc9f8\uacb0\uc81c"),
  Membership("membership", "M", CoinProductPosition.Membership.getPosition(), "\uc815\uae30\uacb0\uc81c"),
  MembershipSpecial("membership_benefits", "E", CoinProductPosition.MembershipSpecial.getPosition(), "\uc815\uae30\uacb0\uc81c\ud61c\ud0dd"),
  General("general", "O", CoinProductPosition.General.getPosition(), "\uc77c\ubc18"),
  Point("point", "P", CoinProductPosition.Point.getPosition(), "\ud3ec\uc778\ud2b8\ucc28\uac10");

  private final String key;
  private final String type;
  private final String position;
  private final String title;

  CoinProductGroupType(String key, String type, String position, String title) {
    this.key = key;
    this.type = type;
    this.position = position;
    this.title = title;
  }

  public final String getKey() {
    return this.key;
  }

  public final String getPosition() {
    return this.position;
  }

  public final String getTitle() {
    return this.title;
  }

  public final String getType() {
    return this.type;
  }

  /**
   * findByType is static, so calling it through this instance or through the lookup class gives
   * the same result.
   */
  public static final CoinProductGroupTypeLookup Companion = new CoinProductGroupTypeLookup();
}
