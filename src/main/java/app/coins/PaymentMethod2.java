/*
 * Two payment method entries, each mapped to the position string that getPosition returns.
 */
package app.coins;

public enum PaymentMethod2 {
  MembershipPayment("paymethod_2"),
  Payment("paymethod_1");

  private final String position;

  private PaymentMethod2(String position) {
    this.position = position;
  }

  public final String getPosition() {
    return this.position;
  }
}
