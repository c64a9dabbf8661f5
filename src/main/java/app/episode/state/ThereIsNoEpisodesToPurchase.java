/*
 * Throwable episode state, a java.lang.Error, that holds no data: episodeName and message are
 * always null, so getEpisodeName and getMessage always give null. equals compares those two null
 * strings with areEqual.
 */
package app.episode.state;

import app.common.KotlinRuntime;

public final class ThereIsNoEpisodesToPurchase extends EpisodeState {
    public final String episodeName;
    public final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public ThereIsNoEpisodesToPurchase() {
        super();
        this.episodeName = null;
        this.message = null;
    }

    @Override
    public String getEpisodeName() {
        return this.episodeName;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ThereIsNoEpisodesToPurchase) {
                ThereIsNoEpisodesToPurchase state = (ThereIsNoEpisodesToPurchase) other;
                if (KotlinRuntime.areEqual((Object) this.episodeName, (Object) state.episodeName) && KotlinRuntime.areEqual((Object) this.message, (Object) state.message)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.episodeName;
        int messageHash = 0;
        int result;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        // Both strings are always null, so hashCode is 0 for every instance.
        result *= 31;
        value = this.message;
        if (value != null) {
            messageHash = value.hashCode();
        }

        return result + messageHash;
    }

    public String toString() {
        // Always yields ThereIsNoEpisodesToPurchase(episodeName=null, message=null).
        return "ThereIsNoEpisodesToPurchase(episodeName=" + this.episodeName + ", message=" + this.message + ")";
    }
}
