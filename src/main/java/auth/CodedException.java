/*
 * Throwable that requires a non-null code and message, but keeps only the message, passed to the
 * superclass as its detail.
 */
package auth;

import kotlin.jvm.internal.Intrinsics;

public final class CodedException extends Throwable {

    public CodedException(String code, String message) {
        super(checkArguments(code, message));
    }

    private static String checkArguments(String code, String message) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(message, "message");

        return message;
    }
}
