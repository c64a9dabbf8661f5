/*
 * A ProductError case recording that the episode with the given alias was already bought. The
 * alias is required and checked by KotlinHelpers.checkNotNullParameter. Because message is always
 * null and getMessage returns that field, equality and hashing depend only on the alias. toString
 * labels the value "AlreadyPurchase(" rather than by the class name.
 */
package app.episode.state;

import app.coins.ProductError;
import app.support.KotlinHelpers;
import app.library.Concat;

public final class AlreadyPurchaseError extends ProductError {
    public final String episodeAlias;
    public final String message;

    public AlreadyPurchaseError(String episodeAlias) {
        super(null);
        KotlinHelpers.checkNotNullParameter(episodeAlias, "episodeAlias");
        this.episodeAlias = episodeAlias;
        this.message = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlreadyPurchaseError)) {
            return false;
        }
        AlreadyPurchaseError that = (AlreadyPurchaseError) other;
        String episodeAlias = that.episodeAlias;
        if (!KotlinHelpers.areEqual(this.episodeAlias, episodeAlias)) {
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
        // episodeAlias is dereferenced without a null guard, which relies on the constructor
        // check. With message null, the result is alias.hashCode() * 31.
        int hash = this.episodeAlias.hashCode() * 31;
        String message = this.message;
        return hash + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AlreadyPurchase(episodeAlias=");
        sb.append(this.episodeAlias);
        sb.append(", message=");
        return Concat.appendStrings(sb, this.message, ")");
    }
}
