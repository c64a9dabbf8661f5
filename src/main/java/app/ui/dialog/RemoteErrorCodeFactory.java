package app.ui.dialog;

public final class RemoteErrorCodeFactory {
    // Shifts a remote code into the range below -2000000 and adds the detail.
    public static final int remoteCode(RemoteErrorCodeFactory factory, int code, int detail) {
        boolean z;
        if (-999999 > code || code > 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return -2000000 + code + detail;
        }
        throw new IllegalArgumentException("Remote code must be in range from -999999 to 0".toString());
    }
}
