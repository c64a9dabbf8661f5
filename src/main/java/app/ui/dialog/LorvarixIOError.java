/*
 * Wraps an IoErrorDetail as a ProductError that carries the class's simple name and the detail's
 * code, 3 for INVALID_DATA or 4 for EMPTY_DATA.
 */
package app.ui.dialog;

import app.coins.ProductError;
import kotlin.jvm.internal.Intrinsics;

public final class LorvarixIOError extends ProductError {
    public final IoErrorDetail detail;

    public LorvarixIOError(IoErrorDetail detail2) {
        super(LorvarixIOError.class.getSimpleName(), detail2.getErrorCode());
        Intrinsics.checkNotNullParameter(detail2, "detail");
        this.detail = detail2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LorvarixIOError) || this.detail != ((LorvarixIOError) other).detail) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the detail alone, which agrees with equals, since equals compares only that
        // constant by identity.
        return this.detail.hashCode();
    }

    @Override
    public String toString() {
        return "LorvarixIOError(detail=" + this.detail + ')';
    }
}
