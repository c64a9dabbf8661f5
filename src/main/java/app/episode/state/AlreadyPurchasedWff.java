/*
 * An EpisodeState case for an episode already bought, carrying an optional episode name. The
 * constructor passes null to EpisodeState and fixes message at null, so equality and hashing
 * depend only on episodeName. Unlike AlreadyPurchasedError, the name is not null-checked, and
 * hashCode maps a null name to 0 instead of dereferencing it.
 */
package app.episode.state;

import app.support.KotlinHelpers;
import app.library.Concat;

public final class AlreadyPurchasedWff extends EpisodeState {
    public final String episodeName;
    public final String message;

    public AlreadyPurchasedWff(String episodeName) {
        super(null);
        this.episodeName = episodeName;
        this.message = null;
    }

    @Override
    public final String getEpisodeName() {
        return this.episodeName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlreadyPurchasedWff)) {
            return false;
        }
        AlreadyPurchasedWff that = (AlreadyPurchasedWff) other;
        String episodeName = that.episodeName;
        if (!KotlinHelpers.areEqual(this.episodeName, episodeName)) {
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
        String episodeName = this.episodeName;
        int hash = 0;
        // A null name gives 0 * 31 = 0, so an instance built with null hashes to 0 and equals any
        // other instance built with null.
        int hash1 = (episodeName == null ? 0 : episodeName.hashCode()) * 31;
        String message = this.message;
        if (message != null) {
            hash = message.hashCode();
        }
        return hash1 + hash;
    }

    @Override
    public final String toString() {
        // The printed label leaves out the Wff part of the class name.
        StringBuilder sb = new StringBuilder("AlreadyPurchased(episodeName=");
        sb.append(this.episodeName);
        sb.append(", message=");
        return Concat.appendStrings(sb, this.message, ")");
    }
}
