/*
 * Subscription actions, each constructed with a fixed string code that getValue returns unchanged.
 * The code is set once in the private constructor.
 */
package membership.status;

public enum SubscriptionAction {
    Stop("stop"),
    Restart("restart"),
    RetryPurchase("retry_purchase"),
    ChangePaymentMethod("change_payment_method"),
    None("");
    
    private final String value;

    private SubscriptionAction(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
