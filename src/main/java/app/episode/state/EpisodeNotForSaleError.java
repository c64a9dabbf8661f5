/*
 * A PurchaseResult case reporting that an episode cannot be bought. Its only field, message, is
 * always null after construction, so all instances are equal to one another and each hashes to 0.
 * toString uses the label "EpisodeIsNotForSaleError(".
 */
package app.episode.state;

import app.support.KotlinHelpers;
import app.library.Concat;

public final class EpisodeNotForSaleError extends PurchaseResult {
    public final String message;

    public EpisodeNotForSaleError() {
        this.message = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeNotForSaleError)) {
            return false;
        }
        EpisodeNotForSaleError that = (EpisodeNotForSaleError) other;
        if (!KotlinHelpers.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // This returns 0 for every instance built by the only constructor.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EpisodeIsNotForSaleError(message=");
        return Concat.appendStrings(sb, this.message, ")");
    }
}
