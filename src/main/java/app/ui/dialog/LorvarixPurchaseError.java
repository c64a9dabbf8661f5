/*
 * Reports a purchase blocked by too few coins and carries the shortfall beside the
 * InsufficientCoinDetail. The detail's code, always 1, reaches ProductError along with the class's
 * simple name, and equals, hashCode and toString cover both fields.
 */
package app.ui.dialog;

import app.coins.ProductError;
import kotlin.jvm.internal.Intrinsics;

public final class LorvarixPurchaseError extends ProductError {
    public final InsufficientCoinDetail detail;
    /**
     * The shortfall is stored as given, with no sign or range check, so zero or negative values
     * are kept.
     */
    public final int insufficientAmount;

    public LorvarixPurchaseError(InsufficientCoinDetail detail2, int insufficientAmount2) {
        super(LorvarixPurchaseError.class.getSimpleName(), detail2.getErrorCode());
        Intrinsics.checkNotNullParameter(detail2, "detail");
        this.detail = detail2;
        this.insufficientAmount = insufficientAmount2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LorvarixPurchaseError)) {
            return false;
        }
        LorvarixPurchaseError lorvarixPurchaseError = (LorvarixPurchaseError) other;
        if (this.detail != lorvarixPurchaseError.detail || this.insufficientAmount != lorvarixPurchaseError.insufficientAmount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies the detail's hash by 31 and adds the amount's hash, over the same fields that
        // equals compares.
        return (this.detail.hashCode() * 31) + Integer.hashCode(this.insufficientAmount);
    }

    @Override
    public String toString() {
        return "LorvarixPurchaseError(detail=" + this.detail + ", insufficientAmount=" + this.insufficientAmount + ')';
    }
}
