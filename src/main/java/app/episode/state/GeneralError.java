/*
 * A PurchaseResult case for a failure that has no more specific type. The constructor leaves
 * message null, so every GeneralError equals every other and each hashes to 0. Unlike the
 * ProductError cases, no getMessage override is present here.
 */
package app.episode.state;

import app.support.KotlinHelpers;
import app.library.Concat;

public final class GeneralError extends PurchaseResult {
    public final String message;

    public GeneralError() {
        this.message = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeneralError)) {
            return false;
        }
        GeneralError that = (GeneralError) other;
        if (!KotlinHelpers.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GeneralError(message=");
        return Concat.appendStrings(sb, this.message, ")");
    }
}
