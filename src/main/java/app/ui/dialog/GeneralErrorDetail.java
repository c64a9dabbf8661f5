/*
 * Gives the general failure reasons fixed codes, which LorvarixGeneralError reads through
 * getErrorCode and hands to ProductError.
 */
package app.ui.dialog;

/**
 * Codes 3 and 4 become the LorvarixGeneralError's code.
 */
public enum GeneralErrorDetail {
    RESPONSE_FAIL(3),
    GENERAL_ERROR(4);
    
    private final int errorCode;

    private GeneralErrorDetail(int errorCode2) {
        this.errorCode = errorCode2;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
