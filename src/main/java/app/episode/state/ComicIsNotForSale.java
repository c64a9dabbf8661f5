/*
 * Throwable episode state, a java.lang.Error, so a catch of Exception does not catch it.
 * episodeName and message are always null here. Instances can therefore differ only in
 * isVisibleMessage, which drives equals, hashCode and toString.
 */
package app.episode.state;

import app.common.KotlinRuntime;

public final class ComicIsNotForSale extends EpisodeState {
    public final String episodeName;
    public final String message;
    public final boolean isVisibleMessage;

    @Override
    public final String getMessage() {
        return this.message;
    }

    /**
     * Only bit 4 of defaults is tested. For example, defaults 5 with false gives true, and
     * defaults 2 with false keeps false.
     */
    public ComicIsNotForSale(int defaults, boolean isVisibleMessage) {
        super();
        // flag 4 in the defaults mask makes the message visible
        boolean visible = (defaults & 4) != 0 ? true : isVisibleMessage;
        this.episodeName = null;
        this.message = null;
        this.isVisibleMessage = visible;
    }

    @Override
    public String getEpisodeName() {
        return this.episodeName;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ComicIsNotForSale) {
                ComicIsNotForSale state = (ComicIsNotForSale) other;
                if (KotlinRuntime.areEqual((Object) this.episodeName, (Object) state.episodeName) && KotlinRuntime.areEqual((Object) this.message, (Object) state.message) && this.isVisibleMessage == state.isVisibleMessage) {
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
        int nameHash;
        if (value != null) {
            nameHash = value.hashCode();
        } else {
            nameHash = 0;
        }

        int result = nameHash * 31;
        value = this.message;
        if (value != null) {
            messageHash = value.hashCode();
        }

        result = (result + messageHash) * 31;
        boolean visible = this.isVisibleMessage;
        boolean flag = visible;
        if (visible) {
            flag = true;
        }

        // With both strings null the result is (0*31+0)*31, plus 1 when visible, so it is 1 or 0.
        return result + (flag ? 1 : 0);
    }

    public String toString() {
        // For example, a visible instance prints ComicIsNotForSale(episodeName=null, message=null,
        // isVisibleMessage=true).
        return "ComicIsNotForSale(episodeName=" + this.episodeName + ", message=" + this.message + ", isVisibleMessage=" + this.isVisibleMessage + ")";
    }
}
