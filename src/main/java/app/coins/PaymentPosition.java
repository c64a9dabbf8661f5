/*
 * Three payment section positions, each mapped to an identifier string. Declaration order does not
 * follow the numbers in those strings: Middle maps to payment_4.
 */
package app.coins;

public enum PaymentPosition {
  Top("payment_1"),
  Middle("payment_4"),
  Bottom("payment_2");

  private final String position;

  private PaymentPosition(String position) {
    this.position = position;
  }

  public final String getPosition() {
    return this.position;
  }
}
