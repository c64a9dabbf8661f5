/*
 * A PurchaseResult case for a dismissed purchase, with no payload beyond a message that the
 * constructor always sets to null. As a result, every instance equals every other, hashCode always
 * returns 0, and toString uses the label "OnDismissed(" rather than the class name.
 */
package app.episode.state;

import app.support.KotlinHelpers;
import app.library.Concat;

public final class DismissedError extends PurchaseResult {
    public final String message;

    public DismissedError() {
        this.message = null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DismissedError)) {
            return false;
        }
        DismissedError that = (DismissedError) other;
        if (!KotlinHelpers.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String message = this.message;
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnDismissed(message=");
        return Concat.appendStrings(sb, this.message, ")");
    }
}
