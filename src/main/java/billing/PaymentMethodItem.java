/*
 * Pairs a payment method with whether it is the chosen one, as a value type: two items are equal
 * only when both the method and the selected flag match.
 */
package billing;

import com.lorvarix.comics.presenter.billing.model.PaymentMethod;

import app.di7.d_2;

public final class PaymentMethodItem {
    public final PaymentMethod paymentMethod;
    /**
     * Mutable, yet part of equals and hashCode, so flipping it changes the hash of an item already
     * stored in a hash-based collection.
     */
    public boolean selected;

    public PaymentMethodItem(PaymentMethod paymentMethod, boolean selected) {
        this.paymentMethod = paymentMethod;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodItem)) {
            return false;
        }
        PaymentMethodItem paymentMethodItem = (PaymentMethodItem) obj;
        return d_2.areEqual(this.paymentMethod, paymentMethodItem.paymentMethod) && this.selected == paymentMethodItem.selected;
    }

    @Override
    public final int hashCode() {
        // For a method hashing to 10, a selected item gives 311 and an unselected one gives 310; a
        // null paymentMethod throws NullPointerException here.
        int hashCode = this.paymentMethod.hashCode() * 31;
        boolean selected = this.selected;
        return hashCode + (selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "PaymentMethodItem(paymentMethod=" + this.paymentMethod + ", isSelected=" + this.selected + ")";
    }
}
