/*
 * Enumerates why an episode cannot be opened or bought, each with a fixed code read through
 * getErrorCode. The codes run from 1 to 7 in declaration order, with no gaps.
 */
package app.ui.dialog;

/**
 * Codes 1 to 7 become LorvarixEpisodeError's code; PurchaseErrorMapper uses 2, 3 and 4.
 */
public enum EpisodeAccessError {
    DETAILS_EXPIRED(1),
    DETAILS_FORBIDDEN(2),
    DETAILS_PURCHASE_UNAVAILABLE(3),
    DETAILS_ALREADY_PURCHASED(4),
    DETAILS_AVAILABLE_WITHOUT_PURCHASE(5),
    ALREADY_TIME_OUT_FREE_CONTENT(6),
    DETAILS_AVAILABLE_WITHOUT_PURCHASE_AND_NEED_ACTIVE_WFF(7);
    
    private final int errorCode;

    private EpisodeAccessError(int errorCode2) {
        this.errorCode = errorCode2;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
