/*
 * A ProductError case carrying how many units the balance falls short by. The amount is stored as
 * given, with no check for zero or negative values. message is always null, so equality and
 * hashing depend on the amount alone. Unlike its sibling types, toString builds its text by plain
 * string concatenation.
 */
package app.episode.state;

import app.coins.ProductError;
import app.support.KotlinHelpers;

public final class InsufficientBalanceError extends ProductError {
    public final int insufficientAmount;
    public final String message;

    public InsufficientBalanceError(int insufficientAmount) {
        super(null);
        this.insufficientAmount = insufficientAmount;
        this.message = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsufficientBalanceError)) {
            return false;
        }
        InsufficientBalanceError that = (InsufficientBalanceError) other;
        int insufficientAmount = that.insufficientAmount;
        if (this.insufficientAmount != insufficientAmount) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        // For an amount of 5, Integer.hashCode gives 5, and the result is 5 * 31 + 0 = 155.
        int hash = Integer.hashCode(this.insufficientAmount) * 31;
        String message = this.message;
        return hash + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return "InsufficientBalance(insufficientAmount=" + this.insufficientAmount + ", message=" + this.message + ")";
    }
}
