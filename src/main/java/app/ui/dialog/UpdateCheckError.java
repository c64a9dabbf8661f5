/*
 * Wraps an UpdateCheckDetail as a ProductError under the class's simple name and the detail's
 * code, which is 1 for its sole constant. Equality, hashing and toString depend on the detail
 * alone, so any two instances compare equal.
 */
package app.ui.dialog;

import app.coins.ProductError;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCheckError extends ProductError {
    public final UpdateCheckDetail detail;

    public UpdateCheckError(UpdateCheckDetail detail2) {
        super(UpdateCheckError.class.getSimpleName(), detail2.getErrorCode());
        Intrinsics.checkNotNullParameter(detail2, "detail");
        this.detail = detail2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateCheckError) || this.detail != ((UpdateCheckError) other).detail) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.detail.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateCheckError(detail=" + this.detail + ')';
    }
}
