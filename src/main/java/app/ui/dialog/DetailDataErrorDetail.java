package app.ui.dialog;

/**
 * The single constant carries code 4, which LorvarixAccountError passes on.
 */
public enum DetailDataErrorDetail {
    DETAIL_DATA_NOT_VALID;
    
    private final int errorCode;

    private DetailDataErrorDetail() {
        this.errorCode = 4;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
