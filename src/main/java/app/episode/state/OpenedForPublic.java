/*
 * Throwable episode state, a java.lang.Error, that carries an episode name; message is always
 * null. equals and hashCode follow only the name and the null message. getEpisodeName returns the
 * name given to the constructor.
 */
package app.episode.state;

import app.common.KotlinRuntime;

public final class OpenedForPublic extends EpisodeState {
    public final String episodeName;
    public final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public OpenedForPublic(String episodeName) {
        super();
        this.episodeName = episodeName;
        this.message = null;
    }

    @Override
    public String getEpisodeName() {
        return this.episodeName;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenedForPublic) {
                OpenedForPublic state = (OpenedForPublic) other;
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

        // For example, name "a" hashes to 97, times 31 gives 3007, plus 0 for the null message; a
        // null name gives 0.
        result *= 31;
        value = this.message;
        if (value != null) {
            messageHash = value.hashCode();
        }

        return result + messageHash;
    }

    public String toString() {
        // A null name prints as episodeName=null.
        return "OpenedForPublic(episodeName=" + this.episodeName + ", message=" + this.message + ")";
    }
}
