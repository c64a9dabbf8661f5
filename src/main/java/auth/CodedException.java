package auth;

import lang.NullChecks;

public final class CodedException extends Throwable {

    /**
     * The code is only null-checked and not kept; the message alone becomes the exception message.
     */
    public CodedException(String code, String message) {
        super(checkArguments(code, message));
    }

    private static String checkArguments(String code, String message) {
        NullChecks.checkParameter(code, "code");
        NullChecks.checkParameter(message, "message");

        return message;
    }
}
