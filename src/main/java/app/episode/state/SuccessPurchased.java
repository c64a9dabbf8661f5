/*
 * A PurchaseResult case for a completed purchase, keyed by a required alias and a flag for bulk
 * purchases made for a collection. Equality and hashing cover the alias, the flag and the message,
 * in that order. message is always null.
 */
package app.episode.state;

import app.support.KotlinHelpers;
import app.library.Concat;

public final class SuccessPurchased extends PurchaseResult {
    public final String episodeAlias;
    public final boolean isBulkForCollection;
    public final String message;

    /**
     * The alias is null-checked before any field is set, and only bit 2 of mask is read. For
     * example, mask 2 with bulkForCollection true stores false, while mask 0 with true stores
     * true.
     */
    public SuccessPurchased(int mask, String episodeAlias, boolean bulkForCollection) {
        KotlinHelpers.checkNotNullParameter(episodeAlias, "episodeAlias");
        this.episodeAlias = episodeAlias;
        // Bit 2 of the mask means the flag was not given and defaults to false
        this.isBulkForCollection = (mask & 2) != 0 ? false : bulkForCollection;
        this.message = null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessPurchased)) {
            return false;
        }
        SuccessPurchased that = (SuccessPurchased) other;
        String episodeAlias = that.episodeAlias;
        if (!KotlinHelpers.areEqual(this.episodeAlias, episodeAlias)) {
            return false;
        }
        if (this.isBulkForCollection != that.isBulkForCollection) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = this.episodeAlias.hashCode() * 31;
        int bulk = this.isBulkForCollection ? 1 : 0;
        // For an alias hash h with the flag set, the result is (h * 31 + 1) * 31 + 0. With the
        // flag clear it is h * 31 * 31.
        int hash1 = (hash + bulk) * 31;
        String message = this.message;
        return hash1 + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SuccessPurchased(episodeAlias=");
        sb.append(this.episodeAlias);
        sb.append(", isBulkForCollection=");
        sb.append(this.isBulkForCollection);
        sb.append(", message=");
        return Concat.appendStrings(sb, this.message, ")");
    }
}
