/*
 * Names two ways loaded data can fail, invalid or empty, each with its own fixed code.
 */
package app.ui.dialog;

/**
 * Codes 3 and 4 become the LorvarixIOError's code.
 */
public enum IoErrorDetail {
    INVALID_DATA(3),
    EMPTY_DATA(4);
    
    private final int errorCode;

    private IoErrorDetail(int errorCode2) {
        this.errorCode = errorCode2;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
