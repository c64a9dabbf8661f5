/*
 * A ProductError case for rejected episode input, with no details attached. The constructor passes
 * null to ProductError and sets message to null, and getMessage returns that field. Every instance
 * therefore equals every other and hashes to 0. toString prints the label "InvalidEpisodes("
 * followed by the message field.
 */
package app.episode.state;

import app.coins.ProductError;
import app.support.KotlinHelpers;
import app.library.Concat;

public final class InvalidEpisodesError extends ProductError {
    public final String message;

    public InvalidEpisodesError() {
        super(null);
        this.message = null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvalidEpisodesError)) {
            return false;
        }
        InvalidEpisodesError that = (InvalidEpisodesError) other;
        if (!KotlinHelpers.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String message = this.message;
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InvalidEpisodes(message=");
        return Concat.appendStrings(sb, this.message, ")");
    }
}
