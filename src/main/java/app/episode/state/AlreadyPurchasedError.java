/*
 * A PurchaseResult case for an episode that was already bought, keyed by a required alias. It
 * mirrors AlreadyPurchaseError but sits under PurchaseResult rather than ProductError and has no
 * getMessage override. Its toString prefix "AlreadyPurchased(" is the same one AlreadyPurchasedWff
 * prints, so logs tell the two apart only by the field label, episodeAlias versus episodeName.
 */
package app.episode.state;

import app.support.KotlinHelpers;
import app.library.Concat;

public final class AlreadyPurchasedError extends PurchaseResult {
    public final String episodeAlias;
    public final String message;

    public AlreadyPurchasedError(String episodeAlias) {
        KotlinHelpers.checkNotNullParameter(episodeAlias, "episodeAlias");
        this.episodeAlias = episodeAlias;
        this.message = null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlreadyPurchasedError)) {
            return false;
        }
        AlreadyPurchasedError that = (AlreadyPurchasedError) other;
        String episodeAlias = that.episodeAlias;
        if (!KotlinHelpers.areEqual(this.episodeAlias, episodeAlias)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For an alias whose hash is h, the result is h * 31, because message is always null and
        // adds 0.
        int hash = this.episodeAlias.hashCode() * 31;
        String message = this.message;
        return hash + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AlreadyPurchased(episodeAlias=");
        sb.append(this.episodeAlias);
        sb.append(", message=");
        return Concat.appendStrings(sb, this.message, ")");
    }
}
