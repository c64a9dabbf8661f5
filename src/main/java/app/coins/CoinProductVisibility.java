/*
 * Two product visibility states, each carrying the string code that getValue returns.
 */
package app.coins;

public enum CoinProductVisibility {
  SoldOut("SOLD_OUT"),
  Hidden("HIDE");

  private final String value;

  private CoinProductVisibility(String value) {
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }
}
