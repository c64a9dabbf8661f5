/*
 * Enum of the string keys under which payment-screen arguments are stored; OpenPaymentBannerAction
 * passes PaymentBannerIdentifier to read the banner identifier from the launching intent.
 */
package app.payment.ui;

import arguments.ArgumentKeyOwner;

public enum PaymentPreferenceKey implements ArgumentKeyOwner {
    CoinProduct("coin_product"),
    IsMembershipProduct("is_membership_product"),
    PaymentMethods("payment_methods"),
    SelectedPaymentMethod("selected_payment_method"),
    PaymentBanner("payment_banner"),
    PaymentBannerIdentifier("payment_banner_identifier");

    private final String value;

    private PaymentPreferenceKey(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
