package app.ui.dialog;

/**
 * The single constant carries code 1, which LorvarixPurchaseError passes on.
 */
public enum InsufficientCoinDetail {
    DETAILS_INSUFFICIENT_COIN;
    
    private final int errorCode;

    private InsufficientCoinDetail() {
        this.errorCode = 1;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
