/*
 * Builds a billing failure that pairs a PurchaseErrorCode with an outside error code, and passes
 * the class's simple name and the detail's code up to ProductError. Both fields take part in
 * equals, hashCode and toString, so two instances holding the same pair compare equal and hash
 * alike.
 */
package app.ui.dialog;

import app.coins.ProductError;
import kotlin.jvm.internal.Intrinsics;

public final class BillingError extends ProductError {
    public final PurchaseErrorCode detail;
    /**
     * Stored as given, with no range check, so any int is kept.
     */
    public final int externalErrorCode;

    public BillingError(PurchaseErrorCode detail, int externalErrorCode2) {
        super(BillingError.class.getSimpleName(), detail.getErrorCode());
        Intrinsics.checkNotNullParameter(detail, "detail");
        // The detail's code, 1 to 6, becomes the base error code. A null detail is rejected.
        this.detail = detail;
        this.externalErrorCode = externalErrorCode2;
    }

    @Override
    public String getMessage() {
        // Appends the outside code to the inherited message, so one string reports both numbers.
        return super.getMessage() + " externalErrorCode: " + this.externalErrorCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BillingError)) {
            return false;
        }
        BillingError billingError = (BillingError) other;
        if (this.detail != billingError.detail || this.externalErrorCode != billingError.externalErrorCode) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.detail.hashCode() * 31) + Integer.hashCode(this.externalErrorCode);
    }

    @Override
    public String toString() {
        return "BillingError(detail=" + this.detail + ", externalErrorCode=" + this.externalErrorCode + ')';
    }
}
