/*
 * Payment list item keyed by a payment method string, with a label of a fixed payment prefix
 * followed by that method.
 */
package app.listitem;

public final class PaymentItem extends ComponentBase {
    public final String method;

    public PaymentItem(final String method) {
        super("결제_".concat(method));
        this.method = method;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentItem)) {
            return false;
        }
        PaymentItem other = (PaymentItem) obj;

        // Equality and hashCode both rest on the method alone; the label is derived from it.
        return li.d_2.areEqual(method, other.method);
    }

    public final int hashCode() {
        return method.hashCode();
    }

    public final String toString() {
        return "Payment(method=" + method + ")";
    }
}
