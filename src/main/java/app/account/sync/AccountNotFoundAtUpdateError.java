/*
 * Defines a fixed-message Error that updateAccountUserData throws when no account of the server's
 * type exists while user data is being written. The message and cause sit in fields that the
 * getters, equals, hashCode and toString all read. The only constructor sets the same message and
 * a null cause, so any two instances compare equal.
 */
package app.account.sync;

import app.di7.Intrinsics;

public final class AccountNotFoundAtUpdateError extends Error {

    public final String message;

    public final Throwable cause;

    public AccountNotFoundAtUpdateError() {
        super("Account not found in account manager at update.", null);
        this.message = "Account not found in account manager at update.";
        this.cause = null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountNotFoundAtUpdateError)) {
            return false;
        }
        AccountNotFoundAtUpdateError accountNotFoundAtUpdateError = (AccountNotFoundAtUpdateError) other;
        if (!Intrinsics.areEqual(this.message, accountNotFoundAtUpdateError.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.cause, accountNotFoundAtUpdateError.cause);
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // The hash is 31 times the message hash plus the cause hash, each taken as 0 when null;
        // with the null cause this is just 31 times the message hash.
        int hash = (message == null ? 0 : message.hashCode()) * 31;
        Throwable throwable = this.cause;
        return hash + (throwable != null ? throwable.hashCode() : 0);
    }

    public final String toString() {
        return "AccountNotFoundAtUpdate(message=" + this.message + ", cause=" + this.cause + ")";
    }
}
