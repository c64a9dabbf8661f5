/*
 * Wraps a GeneralErrorDetail as a ProductError, named by the class's simple name and coded by the
 * detail: RESPONSE_FAIL gives 3 and GENERAL_ERROR gives 4.
 */
package app.ui.dialog;

import app.coins.ProductError;
import kotlin.jvm.internal.Intrinsics;

public final class LorvarixGeneralError extends ProductError {
    public final GeneralErrorDetail detail;

    public LorvarixGeneralError(GeneralErrorDetail detail2) {
        super(LorvarixGeneralError.class.getSimpleName(), detail2.getErrorCode());
        Intrinsics.checkNotNullParameter(detail2, "detail");
        this.detail = detail2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the detail decides equality and inherited state is not compared, so two errors
        // built from the same constant are equal.
        if (!(other instanceof LorvarixGeneralError) || this.detail != ((LorvarixGeneralError) other).detail) {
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
        return "LorvarixGeneralError(detail=" + this.detail + ')';
    }
}
