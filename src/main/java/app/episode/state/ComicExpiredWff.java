/*
 * An EpisodeState case for an expired comic that holds only a visibility flag for its message.
 * episodeName and message are always set to null, so both getters return null. Any two instances
 * are therefore equal exactly when their isVisibleMessage flags match.
 */
package app.episode.state;

import app.support.KotlinHelpers;
import app.library.Concat;

public final class ComicExpiredWff extends EpisodeState {
    public final String episodeName;
    public final String message;
    public final boolean isVisibleMessage;

    /**
     * No name is taken, and mask decides whether visibleMessage is used at all. For example, mask
     * 4 with visibleMessage false stores true, while mask 0 with false stores false. Any mask with
     * that bit set, such as 5 or 6, also ignores the argument.
     */
    public ComicExpiredWff(int mask, boolean visibleMessage) {
        super(null);
        this.episodeName = null;
        this.message = null;
        // Bit 4 of the mask means the flag was not given and defaults to true
        this.isVisibleMessage = (mask & 4) != 0 ? true : visibleMessage;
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
        if (!(other instanceof ComicExpiredWff)) {
            return false;
        }
        ComicExpiredWff that = (ComicExpiredWff) other;
        String episodeName = that.episodeName;
        if (!KotlinHelpers.areEqual(this.episodeName, episodeName)) {
            return false;
        }
        if (!KotlinHelpers.areEqual(this.message, that.message)) {
            return false;
        }
        return this.isVisibleMessage == that.isVisibleMessage;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        String episodeName = this.episodeName;
        int hash = 0;
        int hash1 = (episodeName == null ? 0 : episodeName.hashCode()) * 31;
        String episodeMessage = this.message;
        if (episodeMessage != null) {
            hash = episodeMessage.hashCode();
        }
        // With both strings null, hash1 and hash are 0, so hash2 is 0. The method then returns 1
        // when the flag is set and 0 otherwise.
        int hash2 = (hash1 + hash) * 31;
        int visible = this.isVisibleMessage ? 1 : 0;
        return hash2 + visible;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ComicIsExpired(episodeName=");
        sb.append(this.episodeName);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", isVisibleMessage=");
        return Concat.appendBooleanString(sb, this.isVisibleMessage, ")");
    }
}
