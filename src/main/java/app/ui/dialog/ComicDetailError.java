/*
 * Lists the reasons a comic's details can be refused, each with a fixed code that reaches
 * ProductError through LorvarixComicError.
 */
package app.ui.dialog;

/**
 * Codes 1 to 3 become the LorvarixComicError's code.
 */
public enum ComicDetailError {
    DETAILS_EXPIRED(1),
    DETAILS_FORBIDDEN(2),
    DETAILS_FORBIDDEN_BY_RATING_99(3);
    
    private final int errorCode;

    private ComicDetailError(int errorCode2) {
        this.errorCode = errorCode2;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
