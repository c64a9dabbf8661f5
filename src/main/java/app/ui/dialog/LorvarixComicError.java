/*
 * Wraps a ComicDetailError as a ProductError under the class's simple name and the detail's code.
 * Equals, hashCode and toString depend only on the detail, so instances with the same constant
 * compare equal and hash alike.
 */
package app.ui.dialog;

import app.coins.ProductError;
import kotlin.jvm.internal.Intrinsics;

public final class LorvarixComicError extends ProductError {
    public final ComicDetailError detail;

    public LorvarixComicError(ComicDetailError detail2) {
        super(LorvarixComicError.class.getSimpleName(), detail2.getErrorCode());
        Intrinsics.checkNotNullParameter(detail2, "detail");
        this.detail = detail2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LorvarixComicError) || this.detail != ((LorvarixComicError) other).detail) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, so equal details give equal hashes.
        return this.detail.hashCode();
    }

    @Override
    public String toString() {
        return "LorvarixComicError(detail=" + this.detail + ')';
    }
}
