/*
 * Account-deletion error built on ServiceError, always passing 2 as the first super argument;
 * constructors differ in the second argument and message, e.g. (5, "x") reaches super(2, 5, "x",
 * null), the int-only form uses 2 with a formatted default message, and the Throwable form uses 3
 * with a fixed text and that cause.
 */
package auth;

import com.lorvarix.core.error.AppError;
import com.lorvarix.core.error.ServiceError;

import app.ui.dialog.ErrorCodeFactory;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDeletionException extends ServiceError {

    public AccountDeletionException(int n, String detailMessage) {
        this(n, checked(detailMessage, "detailMessage"), 0);
    }

    private static String checked(String detailMessage, String paramName) {
        Intrinsics.checkNotNullParameter(detailMessage, paramName);

        return detailMessage;
    }

    public AccountDeletionException(int n, String detailMessage, int unused) {
        super(2, n, checked(detailMessage, "detailMessage"), null);
    }

    public AccountDeletionException(int unused) {
        this(2, defaultMessage(), 0);
    }

    private static String defaultMessage() {
        Companion.getClass();

        return AppError.formatMessage(ErrorCodeFactory.detailCode(2, 2), "ComicsAppAccountError");
    }

    public AccountDeletionException(Throwable throwable) {
        super(2, 3, "Failed to delete account.", throwable);
    }
}
