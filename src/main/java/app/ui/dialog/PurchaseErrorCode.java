/*
 * Enumerates kinds of billing failure with codes 1 to 6 in declaration order, which BillingError
 * passes to ProductError.
 */
package app.ui.dialog;

public enum PurchaseErrorCode {
    BILLING_ERROR(1),
    BILLING_EXTERNAL_ERROR(2),
    BILLING_SERVICE_NOT_CONNECTED(3),
    USER_CANCELED(4),
    DATA_IS_EMPTY(5),
    DATA_NOT_VALID(6);
    
    private final int errorCode;

    private PurchaseErrorCode(int errorCode2) {
        this.errorCode = errorCode2;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
