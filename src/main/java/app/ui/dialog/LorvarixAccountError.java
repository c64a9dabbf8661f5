/*
 * Wraps a DetailDataErrorDetail as a ProductError, named by the class's simple name and coded by
 * the detail. Equality and hashing follow the detail alone, so two instances holding the same
 * constant are equal.
 */
package app.ui.dialog;

import app.coins.ProductError;
import kotlin.jvm.internal.Intrinsics;

public final class LorvarixAccountError extends ProductError {
    public final DetailDataErrorDetail detail;

    public LorvarixAccountError(DetailDataErrorDetail detail2) {
        super(LorvarixAccountError.class.getSimpleName(), detail2.getErrorCode());
        Intrinsics.checkNotNullParameter(detail2, "detail");
        this.detail = detail2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Enum constants are singletons, so != compares them by identity.
        if (!(other instanceof LorvarixAccountError) || this.detail != ((LorvarixAccountError) other).detail) {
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
        return "LorvarixAccountError(detail=" + this.detail + ')';
    }
}
