/*
 * A single reason for an update check error, a snooze, carried as code 1.
 */
package app.ui.dialog;

public enum UpdateCheckDetail {
    UPDATE_CHECK_SNOOZED;
    
    private final int errorCode;

    private UpdateCheckDetail() {
        this.errorCode = 1;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }
}
