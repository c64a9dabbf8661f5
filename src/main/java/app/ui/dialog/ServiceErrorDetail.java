/*
 * A single service failure reason, fixed at code 1 for ServiceCheckError.
 */
package app.ui.dialog;

public enum ServiceErrorDetail {
    SERVICE_ERROR;
    
    private final int errorCode;

    private ServiceErrorDetail() {
        this.errorCode = 1;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
