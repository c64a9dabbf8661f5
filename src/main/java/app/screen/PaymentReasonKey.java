/*
 * Key giving TrackingBaseKey the "(not set)" id and a fixed Korean label, shared through INSTANCE.
 */
package app.screen;

public final class PaymentReasonKey extends TrackingBaseKey {
    public static final PaymentReasonKey INSTANCE = new PaymentReasonKey();

    public PaymentReasonKey() {
        super("(not set)", "코인충전_정기결제유도");
    }
}
